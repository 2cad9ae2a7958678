/*
 * Wraps the app's private GLOBAL_SET SharedPreferences file. saveUsername writes the "username"
 * key through a fresh editor and apply(), which writes to disk asynchronously.
 */
package com.sms.bjss.f;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
	private Context context;
	private String prefsName = "GLOBAL_SET";
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public UserPrefs(Context context) {
		this.context = context;
		this.prefs = context.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		this.editor = prefs.edit();
	}
	
	public void saveUsername(String username) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("username", username);
        editor.apply();
    }
}
