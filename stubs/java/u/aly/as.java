// Stand-in for the Umeng analytics SDK's obfuscated struct as, with the fields, set-flags and
// is-set check its tuple scheme as$c uses: required ints a and b, optional int c.
package u.aly;

public class as {

	public int a;

	public int b;

	public int c;

	private boolean aSet;

	private boolean bSet;

	private boolean cSet;

	public void a(boolean set) {
		aSet = set;
	}

	public void b(boolean set) {
		bSet = set;
	}

	public void c(boolean set) {
		cSet = set;
	}

	/** Whether c is set. */
	public boolean l() {
		return cSet;
	}
}
