// Stand-in for the Umeng analytics SDK's obfuscated tuple protocol de, which the tuple schemes
// (u.aly.*$c) cast their protocol to. The encoding is libthrift's TTupleProtocol over the given
// transport.
package u.aly;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TTransport;

import java.util.BitSet;

public class de_2 extends cy {

	private final TTupleProtocol protocol;

	public de_2(TTransport transport) {
		protocol = new TTupleProtocol(transport);
	}

	// The schemes' writes declare no checked exception, so a failing transport is reported
	// unchecked.

	public void a(String value) {
		try {
			protocol.writeString(value);
		} catch (TException e) {
			throw new IllegalStateException(e);
		}
	}

	public void a(int value) {
		try {
			protocol.writeI32(value);
		} catch (TException e) {
			throw new IllegalStateException(e);
		}
	}

	public void a(long value) {
		try {
			protocol.writeI64(value);
		} catch (TException e) {
			throw new IllegalStateException(e);
		}
	}

	public void a(BitSet bits, int width) {
		try {
			protocol.writeBitSet(bits, width);
		} catch (TException e) {
			throw new IllegalStateException(e);
		}
	}

	public BitSet b(int width) throws dn {
		try {
			return protocol.readBitSet(width);
		} catch (TException e) {
			throw new dn(e);
		}
	}

	public int w() throws dn {
		try {
			return protocol.readI32();
		} catch (TException e) {
			throw new dn(e);
		}
	}

	public long x() throws dn {
		try {
			return protocol.readI64();
		} catch (TException e) {
			throw new dn(e);
		}
	}

	public String z() throws dn {
		try {
			return protocol.readString();
		} catch (TException e) {
			throw new dn(e);
		}
	}
}
