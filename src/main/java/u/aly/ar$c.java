package u.aly;

import java.util.BitSet;

class ar$c extends dj<ar> {

	@Override
	public void a(cy iprot, ar struct) {
		de_2 oprot = (de_2)iprot;
		oprot.a(struct.a);
		oprot.a(struct.e_2.a());
		oprot.a(struct.f);
		oprot.a(struct.g);
		// Four required fields come first, then a 7-bit presence mask, then only the optionals
		// that are present, in bit order.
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
		// The reader must ask for the same width, 7. Adding an optional means changing both sides
		// and the bit index.
		oprot.a(optionals, 7);
		if (struct.i()) {
			oprot.a(struct.b);
		}
		if (struct.l()) {
			oprot.a(struct.c);
		}
		if (struct.o()) {
			oprot.a(struct.d);
		}
		if (struct.A()) {
			oprot.a(struct.h);
		}
		if (struct.D()) {
			oprot.a(struct.i);
		}
		if (struct.G()) {
			oprot.a(struct.j);
		}
		if (struct.J()) {
			oprot.a(struct.k);
		}
	}

	@Override
	public void b(cy prot, ar struct)
		throws cf {
		de_2 iprot = (de_2)prot;
		struct.a = iprot.z();
		struct.a(true);
		// The enum field travels as its int value and is mapped back by bm.a.
		struct.e_2 = bm.a(iprot.w());
		struct.e(true);
		struct.f = iprot.z();
		struct.f(true);
		struct.g = iprot.z();
		struct.g(true);
		BitSet incoming = iprot.b(7);
		if (incoming.get(0)) {
			struct.b = iprot.z();
			struct.b(true);
		}
		if (incoming.get(1)) {
			struct.c = iprot.w();
			struct.c(true);
		}
		if (incoming.get(2)) {
			struct.d = iprot.z();
			struct.d(true);
		}
		if (incoming.get(3)) {
			struct.h = iprot.z();
			struct.h(true);
		}
		if (incoming.get(4)) {
			struct.i = iprot.z();
			struct.i(true);
		}
		if (incoming.get(5)) {
			struct.j = iprot.w();
			struct.j(true);
		}
		if (incoming.get(6)) {
			struct.k = iprot.z();
			struct.k(true);
		}
	}
}
