/*
 * Round-trips generated structs through their schemes over a Thrift TTupleProtocol backed by one
 * in-memory buffer. Each struct is written once with only some fields set and, where it has more,
 * again with the rest set. Each copy must read back equal, with accessors such as l() matching
 * what was set, and it must leave no bytes unread.
 */
package u.aly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

public class TupleSchemeTest {

	/** Writes in with the scheme, reads it into out, and checks the reader took every byte. */
	private static <T> T roundTrip(dj<T> scheme, T in, T out) throws Exception {
		// The same buffer serves both the write and the read, so the reader sees exactly the bytes
		// the writer produced.
		TMemoryBuffer buffer = new TMemoryBuffer(64);
		TTupleProtocol protocol = new TTupleProtocol(buffer);
		scheme.a(protocol, in);
		scheme.b(protocol, out);
		// A one-byte read that returns 0 shows the buffer is exhausted; any leftover byte means
		// writer and reader disagree on the fields.
		assertEquals(0, buffer.read(new byte[1], 0, 1));
		return out;
	}

	@Test
	public void requiredOnlyStructs() throws Exception {
		// A fresh object is passed as out each time, so every value checked can only have come
		// from the bytes.
		ap p = new ap();
		p.a = 1234567890123L;
		assertEquals(1234567890123L, roundTrip(new ap$c(), p, new ap()).a);
		aq q = new aq();
		// A non-ASCII value checks that strings survive the protocol's UTF-8 encoding in both
		// directions.
		q.a = "键";
		q.b = "value";
		aq q2 = roundTrip(new aq$c(), q, new aq());
		assertEquals("键", q2.a);
		assertEquals("value", q2.b);
	}

	@Test
	public void arWithAndWithoutOptionals() throws Exception {
		ar r = new ar();
		r.a = "a";
		r.e = bm.c;
		r.f = "f";
		r.g = "g";
		ar bare = roundTrip(new ar$c(), r, new ar());
		assertEquals("a|c|f|g", bare.a + "|" + bare.e + "|" + bare.f + "|" + bare.g);
		// With only a, e, f and g set, none of these accessors may come back true.
		assertFalse(bare.i() || bare.l() || bare.o() || bare.A() || bare.D() || bare.G() || bare.J());

		// The second pass also sets b, c, d and h through k, with c(true) and j(true) called as
		// well; afterwards every value must read back and l() and G() must be true.
		r.b = "b";
		r.c = -7;
		r.c(true);
		r.d = "d";
		r.h = "h";
		r.i = "i";
		r.j = 9;
		r.j(true);
		r.k = "k";
		ar full = roundTrip(new ar$c(), r, new ar());
		assertEquals("a|c|f|g|b|-7|d|h|i|9|k", full.a + "|" + full.e + "|" + full.f + "|" + full.g + "|" + full.b
				+ "|" + full.c + "|" + full.d + "|" + full.h + "|" + full.i + "|" + full.j + "|" + full.k);
		assertTrue(full.l() && full.G());
	}

	@Test
	public void asWithAndWithoutOptional() throws Exception {
		as s = new as();
		s.a = 3;
		s.b = -4;
		as bare = roundTrip(new as$c(), s, new as());
		assertEquals(3, bare.a);
		assertEquals(-4, bare.b);
		// l() must be false while c is left alone, and true with c equal to 5 after c is set and
		// c(true) is called.
		assertFalse(bare.l());
		s.c = 5;
		s.c(true);
		as full = roundTrip(new as$c(), s, new as());
		assertTrue(full.l());
		assertEquals(5, full.c);
	}

	@Test
	public void atWithAndWithoutNestedStruct() throws Exception {
		// An empty at must round-trip with e() false, and one holding a nested bf must bring back
		// the nested a.
		assertFalse(roundTrip(new at$c(), new at(), new at()).e());
		at t = new at();
		t.a = new bf();
		t.a.a = "nested";
		assertEquals("nested", roundTrip(new at$c(), t, new at()).a.a);
	}

	@Test
	public void avWithAndWithoutOptionalEnum() throws Exception {
		av v = new av();
		v.a = 42L;
		v.b = "b";
		av bare = roundTrip(new av$c(), v, new av());
		assertEquals(42L, bare.a);
		assertEquals("b", bare.b);
		// A c left null must read back as null; once set to aw.b, it must read back as aw.b.
		assertNull(bare.c);
		v.c = aw.b;
		assertEquals(aw.b, roundTrip(new av$c(), v, new av()).c);
	}
}
