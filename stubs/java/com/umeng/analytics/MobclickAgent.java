// Stand-in for the Umeng analytics SDK's MobclickAgent. The analytics service is not part of this
// build: nothing is collected or sent; the agent only keeps in memory what the app told it.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	private static boolean catchUncaughtExceptions;

	private static boolean autoLocation;

	/** The account passed to onProfileSignIn, null before any sign-in. */
	private static String account;

	/**
	 * The online settings would be fetched from the analytics server, which cannot be had; the
	 * stored settings (u.aly.g) stay as they are.
	 */
	public static void updateOnlineConfig(Context context) {
	}

	public static void setCatchUncaughtExceptions(boolean enabled) {
		catchUncaughtExceptions = enabled;
	}

	public static void setAutoLocation(boolean enabled) {
		autoLocation = enabled;
	}

	public static void onProfileSignIn(String id) {
		account = id;
	}

	/**
	 * Nothing is queued for sending, so nothing is saved; the signed-in account ends with the
	 * process.
	 */
	public static void onKillProcess(Context context) {
		account = null;
	}
}
