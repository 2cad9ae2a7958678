// Stand-in for the Umeng analytics SDK's obfuscated exception cz: a struct could not be written
// because a required field is missing.
package u.aly;

public class cz extends cf {

	public cz(String message) {
		super(message);
	}
}
