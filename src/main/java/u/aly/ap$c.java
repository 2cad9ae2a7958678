package u.aly;

class ap$c extends dj<ap> {

	@Override
	public void a(cy iprot, ap struct) {
		de_2 oprot = (de_2)iprot;
		// A single required field, with no presence mask. The reader takes it back in the same
		// place.
		oprot.a(struct.a);
	}

	@Override
	public void b(cy prot, ap struct)
		throws dn {
		de_2 iprot = (de_2)prot;
		struct.a = iprot.x();
		struct.a(true);
	}
}
