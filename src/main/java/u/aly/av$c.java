/*
 * Tuple-protocol codec for av: long a and string b are always written, then a one-bit set for
 * optional enum c, which is sent as its int code and rebuilt with aw.a. On read, b(true) follows
 * a, c(true) follows b, and d(true) follows c.
 */
package u.aly;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

class av$c extends dj<av> {

	@Override
	public void a(TProtocol prot, av struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		oprot.writeI64(struct.a);
		oprot.writeString(struct.b);
		BitSet optionals = new BitSet();
		if (struct.l()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (struct.l()) {
			oprot.writeI32(struct.c.a());
		}
	}

	@Override
	public void b(TProtocol prot, av struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		struct.a = iprot.readI64();
		struct.b(true);
		struct.b = iprot.readString();
		struct.c(true);
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			struct.c = aw.a(iprot.readI32());
			struct.d(true);
		}
	}
}
