// Stand-in for the Umeng analytics SDK's obfuscated struct bf, which at carries as an optional
// nested struct: at$c calls b to write it and a to read it. Its one field, a required string, is
// written in the tuple encoding.
package u.aly;

public class bf {

	public String a;

	/** Reads the struct from the protocol. */
	public void a(cy protocol) throws cf {
		a = ((de_2) protocol).z();
	}

	/** Writes the struct to the protocol. */
	public void b(cy protocol) throws cz {
		if (a == null) {
			throw new cz("Required field 'a' was not present");
		}
		((de_2) protocol).a(a);
	}
}
