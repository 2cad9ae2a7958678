// Stand-in for the Umeng analytics SDK's obfuscated tuple scheme base dj: a writes a struct to the
// protocol, b reads one from it.
package u.aly;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public abstract class dj<T> {

	public abstract void a(TProtocol protocol, T struct) throws TException;

	public abstract void b(TProtocol protocol, T struct) throws TException;
}
