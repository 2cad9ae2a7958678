// Stand-in for the Umeng analytics SDK's obfuscated tuple scheme base dj: a writes a struct to the
// protocol, b reads one from it.
package u.aly;

public abstract class dj<T> {

	public abstract void a(cy protocol, T struct) throws cf;

	public abstract void b(cy protocol, T struct) throws cf;
}
