/*
 * Tuple-protocol codec for as: ints a and b are always written, then a one-bit set tells whether
 * optional int c, checked through l(), follows. Method b reads in the same order and marks each
 * field it reads as set.
 */
package u.aly;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

class as$c extends dj<as> {

	@Override
	public void a(TProtocol prot, as struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		oprot.writeI32(struct.a);
		oprot.writeI32(struct.b);
		BitSet optionals = new BitSet();
		if (struct.l()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (struct.l()) {
			oprot.writeI32(struct.c);
		}
	}

	@Override
	public void b(TProtocol prot, as struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		struct.a = iprot.readI32();
		struct.a(true);
		struct.b = iprot.readI32();
		struct.b(true);
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			struct.c = iprot.readI32();
			struct.c(true);
		}
	}
}
