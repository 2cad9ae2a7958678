// Stand-in for the Umeng analytics SDK's obfuscated struct at, with the field, set-flag and
// is-set check its tuple scheme at$c uses: one optional nested struct bf, set while not null.
package u.aly;

public class at {

	public bf a;

	public void a(boolean set) {
		if (!set) {
			a = null;
		}
	}

	/** Whether a is set. */
	public boolean e() {
		return a != null;
	}
}
