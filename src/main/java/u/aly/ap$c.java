/*
 * Tuple-protocol codec for ap: its one long field a is always written with no presence flag, and
 * method b reads it back and marks it set.
 */
package u.aly;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

class ap$c extends dj<ap> {

	@Override
	public void a(TProtocol prot, ap struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		oprot.writeI64(struct.a);
	}

	@Override
	public void b(TProtocol prot, ap struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		struct.a = iprot.readI64();
		struct.a(true);
	}
}
