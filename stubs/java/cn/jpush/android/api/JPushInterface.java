// Stand-in for the JPush SDK's JPushInterface. The push service is not part of this build: no
// connection is made; it keeps in memory what the app set.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

	private static boolean debugMode;

	private static boolean initialized;

	/** The alias last set, null before any. */
	private static String alias;

	public static void setDebugMode(boolean enabled) {
		debugMode = enabled;
	}

	public static void init(Context context) {
		initialized = true;
	}

	/** Keeps the alias and reports success (code 0, no tags), as the service does. */
	public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
		alias = newAlias;
		// The callback runs at once on the caller's thread, unlike the SDK, which reports after
		// the push server answers.
		callback.gotResult(0, newAlias, null);
	}
}
