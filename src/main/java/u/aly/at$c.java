package u.aly;

import java.util.BitSet;

class at$c extends dj<at> {

	@Override
	public void a(cy iprot, at struct)
		throws cz {
		de_2 oprot = (de_2)iprot;
		// The only field is an optional nested struct. When it is absent, just the one-bit mask is
		// written.
		BitSet optionals = new BitSet();
		if (struct.e()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.e()) {
			struct.a.b(oprot);
		}
	}

	@Override
	public void b(cy prot, at struct)
		throws cf {
		de_2 iprot = (de_2)prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			struct.a = new bf();
			struct.a.a(iprot);
			struct.a(true);
		}
	}
}
