/*
 * Sends the login toolbar's navigation click to onBackPressed, as the Back key does.
 */
package com.sms.bjss.ui;

import android.view.View;

class LoginBackListener implements View.OnClickListener{
	final LoginActivity activity;

	LoginBackListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}


}
