package u.aly;

import java.util.BitSet;

class av$c extends dj<av> {

	@Override
	public void a(cy iprot, av struct) {
		de_2 oprot = (de_2)iprot;
		oprot.a(struct.a);
		oprot.a(struct.b);
		BitSet optionals = new BitSet();
		if (struct.l()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.l()) {
			// The enum c is sent as its int and rebuilt by aw.a on read. Its mask bit decides
			// whether it follows.
			oprot.a(struct.c.a());
		}
	}

	@Override
	public void b(cy prot, av struct)
		throws cf {
		de_2 iprot = (de_2)prot;
		struct.a = iprot.x();
		struct.b(true);
		struct.b = iprot.z();
		struct.c(true);
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			struct.c = aw.a(iprot.w());
			struct.d(true);
		}
	}
}
