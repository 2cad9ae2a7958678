// Stand-in for the multidex support library's MultiDex (not served here).
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

	private MultiDex() {
	}

	/**
	 * On a device this loads the secondary dex files. On this VM (the JVM under Robolectric) every
	 * class loads from the classpath without it, so there is nothing to do.
	 */
	public static void install(Context context) {
	}
}
