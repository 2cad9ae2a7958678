/*
 * Tuple-protocol codec for aq: string fields a and b are always written in that order, and method
 * b reads them in the same order, marking each as set.
 */
package u.aly;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

class aq$c extends dj<aq> {

	@Override
	public void a(TProtocol prot, aq struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		oprot.writeString(struct.a);
		oprot.writeString(struct.b);
	}

	@Override
	public void b(TProtocol prot, aq struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		struct.a = iprot.readString();
		struct.a(true);
		struct.b = iprot.readString();
		struct.b(true);
	}
}
