// Stand-in for the Umeng analytics SDK's obfuscated struct bf, which at carries as an optional
// nested struct: at$c calls b to write it and a to read it. Its one field, a required string, is
// written in the tuple encoding.
package u.aly;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public class bf {

	public String a;

	/** Reads the struct from the protocol. */
	public void a(TProtocol protocol) throws TException {
		a = protocol.readString();
	}

	/** Writes the struct to the protocol. */
	public void b(TProtocol protocol) throws TException {
		if (a == null) {
			throw new TProtocolException("Required field 'a' was not present");
		}
		protocol.writeString(a);
	}
}
