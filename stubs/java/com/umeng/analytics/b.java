// Stand-in for the Umeng analytics SDK's obfuscated helper b: the send delay u.aly.an asks for.
package com.umeng.analytics;

public class b {

	/**
	 * A delay in ms below window, derived from the tracking id so that each device keeps its own
	 * place in the window.
	 */
	public static long a(int window, String id) {
		return (id.hashCode() & 0x7fffffff) % window;
	}
}
