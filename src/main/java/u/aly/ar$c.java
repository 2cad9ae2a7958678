/*
 * Tuple-protocol codec for ar. Four fields, a, e, f and g, are always written first. Then a 7-bit
 * set records which of seven optional fields are present, and only those values follow, in bit
 * order. Method b reads in exactly this order, so the writer and the reader must change together.
 */
package u.aly;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

class ar$c extends dj<ar> {

	@Override
	public void a(TProtocol prot, ar struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		oprot.writeString(struct.a);
		// Enum e is sent as its int code from e.a(), and bm.a turns it back on read.
		oprot.writeI32(struct.e.a());
		oprot.writeString(struct.f);
		oprot.writeString(struct.g);
		// Bits 0 to 6 stand for optional fields b, c, d, h, i, j and k, tested through i(), l(),
		// o(), A(), D(), G() and J().
		BitSet optionals = new BitSet();
		if (struct.i()) {
			optionals.set(0);
		}
		if (struct.l()) {
			optionals.set(1);
		}
		if (struct.o()) {
			optionals.set(2);
		}
		if (struct.A()) {
			optionals.set(3);
		}
		if (struct.D()) {
			optionals.set(4);
		}
		if (struct.G()) {
			optionals.set(5);
		}
		if (struct.J()) {
			optionals.set(6);
		}
		oprot.writeBitSet(optionals, 7);
		// The values follow in the same bit order; e.g. with only c and j set, bits 1 and 5 are on
		// and two ints follow.
		if (struct.i()) {
			oprot.writeString(struct.b);
		}
		if (struct.l()) {
			oprot.writeI32(struct.c);
		}
		if (struct.o()) {
			oprot.writeString(struct.d);
		}
		if (struct.A()) {
			oprot.writeString(struct.h);
		}
		if (struct.D()) {
			oprot.writeString(struct.i);
		}
		if (struct.G()) {
			oprot.writeI32(struct.j);
		}
		if (struct.J()) {
			oprot.writeString(struct.k);
		}
	}

	@Override
	public void b(TProtocol prot, ar struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		struct.a = iprot.readString();
		struct.a(true);
		struct.e = bm.a(iprot.readI32());
		struct.e(true);
		struct.f = iprot.readString();
		struct.f(true);
		struct.g = iprot.readString();
		struct.g(true);
		BitSet incoming = iprot.readBitSet(7);
		if (incoming.get(0)) {
			struct.b = iprot.readString();
			struct.b(true);
		}
		if (incoming.get(1)) {
			struct.c = iprot.readI32();
			struct.c(true);
		}
		if (incoming.get(2)) {
			struct.d = iprot.readString();
			struct.d(true);
		}
		if (incoming.get(3)) {
			struct.h = iprot.readString();
			struct.h(true);
		}
		if (incoming.get(4)) {
			struct.i = iprot.readString();
			struct.i(true);
		}
		if (incoming.get(5)) {
			struct.j = iprot.readI32();
			struct.j(true);
		}
		if (incoming.get(6)) {
			struct.k = iprot.readString();
			struct.k(true);
		}
	}
}
