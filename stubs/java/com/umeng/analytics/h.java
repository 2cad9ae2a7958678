// Stand-in for the Umeng analytics SDK's obfuscated class h: the switch that turns sending off,
// as u.aly.an asks it. It is kept in memory; sending is on until turned off.
package com.umeng.analytics;

import android.content.Context;

public class h {

	private static h instance;

	private boolean sendingOff;

	private h() {
	}

	public static synchronized h a(Context context) {
		if (instance == null) {
			instance = new h();
		}
		return instance;
	}

	public void setSendingOff(boolean off) {
		sendingOff = off;
	}

	/** True while sending is turned off. */
	public boolean g() {
		return sendingOff;
	}
}
