/*
 * Requests a new captcha on click, but only when the storage and network checks pass; each click
 * starts a new task.
 */
package com.sms.bjss.ui;

import android.view.View;

class LoginCaptchaClickListener implements View.OnClickListener{
	final LoginActivity activity;

	LoginCaptchaClickListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.checkMemoryCard() && activity.validateInternet()){
			new CaptchaLoadTask(activity).execute();
		}
	}

}
