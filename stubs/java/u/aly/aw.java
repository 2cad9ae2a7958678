// Stand-in for the Umeng analytics SDK's obfuscated enum aw (the type of av.c): a() is a
// constant's value, a(int) finds the constant with a value (null when none has it).
package u.aly;

public enum aw {
	a(1), b(2);

	private final int value;

	aw(int value) {
		this.value = value;
	}

	public int a() {
		return value;
	}

	public static aw a(int value) {
		for (aw each : values()) {
			if (each.value == value) {
				return each;
			}
		}
		return null;
	}
}
