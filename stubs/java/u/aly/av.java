// Stand-in for the Umeng analytics SDK's obfuscated struct av, with the fields, set-flags and
// is-set check its tuple scheme av$c uses: required long a and string b, optional enum c. Its
// set-flags are named one letter on: b(boolean) flags a, c(boolean) b, d(boolean) c.
package u.aly;

public class av {

	public long a;

	public String b;

	public aw c;

	private boolean aSet;

	public void b(boolean set) {
		aSet = set;
	}

	public void c(boolean set) {
		if (!set) {
			b = null;
		}
	}

	public void d(boolean set) {
		if (!set) {
			c = null;
		}
	}

	/** Whether c is set. */
	public boolean l() {
		return c != null;
	}
}
