// Stand-in for the Umeng analytics SDK's obfuscated struct ar, with the fields, set-flags and
// is-set checks its tuple scheme ar$c uses. Required: a, e, f, g; optional: b, c, d, h, i, j, k.
// A string or enum field is set while it is not null; the int fields keep their own flag.
package u.aly;

public class ar {

	public String a;

	public bm e;

	public String f;

	public String g;

	public String b;

	public int c;

	public String d;

	public String h;

	public String i;

	public int j;

	public String k;

	private boolean cSet;

	private boolean jSet;

	public void a(boolean set) {
		if (!set) {
			a = null;
		}
	}

	public void e(boolean set) {
		if (!set) {
			e = null;
		}
	}

	public void f(boolean set) {
		if (!set) {
			f = null;
		}
	}

	public void g(boolean set) {
		if (!set) {
			g = null;
		}
	}

	public void b(boolean set) {
		if (!set) {
			b = null;
		}
	}

	public void c(boolean set) {
		cSet = set;
	}

	public void d(boolean set) {
		if (!set) {
			d = null;
		}
	}

	public void h(boolean set) {
		if (!set) {
			h = null;
		}
	}

	public void i(boolean set) {
		if (!set) {
			i = null;
		}
	}

	public void j(boolean set) {
		jSet = set;
	}

	public void k(boolean set) {
		if (!set) {
			k = null;
		}
	}

	/** Whether b is set. */
	public boolean i() {
		return b != null;
	}

	/** Whether c is set. */
	public boolean l() {
		return cSet;
	}

	/** Whether d is set. */
	public boolean o() {
		return d != null;
	}

	/** Whether h is set. */
	public boolean A() {
		return h != null;
	}

	/** Whether i is set. */
	public boolean D() {
		return i != null;
	}

	/** Whether j is set. */
	public boolean G() {
		return jSet;
	}

	/** Whether k is set. */
	public boolean J() {
		return k != null;
	}
}
