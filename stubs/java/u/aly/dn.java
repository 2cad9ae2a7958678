// Stand-in for the Umeng analytics SDK's obfuscated exception dn: a value could not be read from
// the protocol.
package u.aly;

public class dn extends cf {

	public dn(Throwable cause) {
		super(cause);
	}
}
