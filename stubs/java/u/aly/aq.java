// Stand-in for the Umeng analytics SDK's obfuscated struct aq, with the fields and set-flags its
// tuple scheme aq$c uses: two required strings. A string is set while it is not null.
package u.aly;

public class aq {

	public String a;

	public String b;

	public void a(boolean set) {
		if (!set) {
			a = null;
		}
	}

	public void b(boolean set) {
		if (!set) {
			b = null;
		}
	}
}
