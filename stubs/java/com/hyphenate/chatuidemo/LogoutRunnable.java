// Part of the stand-in for the chat module's DemoHelper: the sign-out it runs on its own thread.
package com.hyphenate.chatuidemo;

import com.hyphenate.EMCallBack;

class LogoutRunnable implements Runnable {

	final DemoHelper helper;

	final EMCallBack callback;

	LogoutRunnable(DemoHelper helper, EMCallBack callback) {
		this.helper = helper;
		this.callback = callback;
	}

	@Override
	public void run() {
		helper.endSignIn();
		callback.onSuccess();
	}
}
