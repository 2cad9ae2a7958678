// Stand-in for the Umeng analytics SDK's obfuscated class g$a: one set of online settings, each
// answered with the caller's default while the server has not given it.
package u.aly;

public class g$a {

	/** The send interval in ms, null until given. */
	Long interval;

	/** The latent window in ms, null until given. */
	Integer window;

	public long a(long defaultInterval) {
		return interval != null ? interval : defaultInterval;
	}

	public int b(int defaultWindow) {
		return window != null ? window : defaultWindow;
	}
}
