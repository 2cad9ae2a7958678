// Stand-in for the Umeng analytics SDK's obfuscated struct ap, with the field and set-flag its
// tuple scheme ap$c uses: a required long.
package u.aly;

public class ap {

	public long a;

	private boolean aSet;

	public void a(boolean set) {
		aSet = set;
	}
}
