// Stand-in for the Umeng analytics SDK's obfuscated class g: the stored online settings. The
// analytics server that would update them cannot be had, so they stay as stored (in memory).
package u.aly;

import android.content.Context;

public class g {

	private static g instance;

	private final g$a settings = new g$a();

	private g() {
	}

	public static synchronized g a(Context context) {
		if (instance == null) {
			instance = new g();
		}
		return instance;
	}

	public g$a b() {
		return settings;
	}
}
