package u.aly;

class aq$c extends dj<aq> {

	@Override
	public void a(cy iprot, aq struct) {
		de_2 oprot = (de_2)iprot;
		// Both fields are required and must be read in this write order.
		oprot.a(struct.a);
		oprot.a(struct.b);
	}

	@Override
	public void b(cy prot, aq struct)
		throws cf {
		de_2 iprot = (de_2)prot;
		struct.a = iprot.z();
		struct.a(true);
		struct.b = iprot.z();
		struct.b(true);
	}
}
