// Stand-in for the Umeng analytics SDK's obfuscated enum bm (the type of ar.e): a() is a
// constant's value, a(int) finds the constant with a value (null when none has it).
package u.aly;

public enum bm {
	a(0), b(1), c(2);

	private final int value;

	bm(int value) {
		this.value = value;
	}

	public int a() {
		return value;
	}

	public static bm a(int value) {
		for (bm each : values()) {
			if (each.value == value) {
				return each;
			}
		}
		return null;
	}
}
