/*
 * Tuple-protocol codec for at, whose only field a is an optional bf struct: a one-bit set says
 * whether it is present, and if so the nested struct writes or reads itself on the same protocol.
 */
package u.aly;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

class at$c extends dj<at> {

	@Override
	public void a(TProtocol prot, at struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.e()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (struct.e()) {
			struct.a.b(oprot);
		}
	}

	@Override
	public void b(TProtocol prot, at struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			// On read a new bf is made before it is filled, so no earlier value of a is reused.
			struct.a = new bf();
			struct.a.a(iprot);
			struct.a(true);
		}
	}
}
