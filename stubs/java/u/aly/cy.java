// Stand-in for the Umeng analytics SDK's obfuscated protocol base cy, the type its tuple schemes
// (u.aly.*$c) receive. The one form used here is the tuple protocol de_2.
package u.aly;

public abstract class cy {
}
