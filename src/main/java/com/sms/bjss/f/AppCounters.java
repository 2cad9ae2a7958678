/*
 * Holds two private static int counters, both starting at zero.
 */
package com.sms.bjss.f;

public class AppCounters {
	private static int requestCount = 0;
	private static int errorCount = 0;
}
