// Stand-in for the chat module's DemoHelper (built on the Hyphenate chat SDK). The chat service is
// not part of this build: the helper keeps the signed-in user's profile in memory.
package com.hyphenate.chatuidemo;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class DemoHelper {

	private static DemoHelper instance;

	private Context appContext;

	private UserProfileManager profileManager = new UserProfileManager();

	private DemoHelper() {
	}

	public static synchronized DemoHelper getInstance() {
		if (instance == null) {
			instance = new DemoHelper();
		}
		return instance;
	}

	public void init(Context context) {
		appContext = context;
	}

	public UserProfileManager getUserProfileManager() {
		return profileManager;
	}

	/**
	 * Ends the chat sign-in: the profile is dropped. As the SDK does, the result comes from
	 * another thread.
	 */
	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		new Thread(new LogoutRunnable(this, callback)).start();
	}

	void endSignIn() {
		profileManager = new UserProfileManager();
	}
}
