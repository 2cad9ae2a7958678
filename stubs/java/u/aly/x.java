// Stand-in for the Umeng analytics SDK's obfuscated interface x: told when the stored online
// settings (g$a) apply. u.aly.an implements it.
package u.aly;

public interface x {

	void a(g$a settings);
}
