// Stand-in for the Umeng analytics SDK's obfuscated stat store ab, with the two facts u.aly.an
// asks it. Nothing is collected or sent in this build, so the store holds only these.
package u.aly;

public class ab {

	/** True while nothing may be sent. */
	boolean holding;

	/** When the last send happened, in ms since the epoch; 0 before the first. */
	long lastSent;

	public boolean f() {
		return holding;
	}

	public long o() {
		return lastSent;
	}
}
