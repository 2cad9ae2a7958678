// Stand-in for the Umeng analytics SDK's obfuscated exception cf, which its tuple schemes throw.
package u.aly;

public class cf extends Exception {

	public cf(String message) {
		super(message);
	}

	public cf(Throwable cause) {
		super(cause);
	}
}
