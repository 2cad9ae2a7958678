// Stand-in for the Umeng analytics SDK's obfuscated helper c: the device's tracking id. It is
// made once at random and kept in the app's preferences.
package u.aly;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class c {

	public static String a(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("analytics_tracking", Context.MODE_PRIVATE);
		String id = prefs.getString("id", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("id", id).commit();
		}
		return id;
	}
}
