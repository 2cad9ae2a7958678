package u.aly;

import java.util.BitSet;

class as$c extends dj<as> {

	@Override
	public void a(cy iprot, as struct) {
		de_2 oprot = (de_2)iprot;
		oprot.a(struct.a);
		oprot.a(struct.b);
		// Two required fields come first, then a one-bit mask. c follows only when its bit is set,
		// and the reader mirrors this order.
		BitSet optionals = new BitSet();
		if (struct.l()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.l()) {
			oprot.a(struct.c);
		}
	}

	@Override
	public void b(cy prot, as struct)
		throws dn {
		de_2 iprot = (de_2)prot;
		struct.a = iprot.w();
		struct.a(true);
		struct.b = iprot.w();
		struct.b(true);
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			struct.c = iprot.w();
			struct.c(true);
		}
	}
}
