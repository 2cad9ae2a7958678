/*
 * Opens the registration screen and finishes the login screen, so Back from registration does not
 * return to login.
 */
package com.sms.bjss.ui;

import android.content.Intent;
import android.view.View;

import com.sms.bjss.ui.index.RegistActivity;

class RegisterClickListener implements View.OnClickListener{
	final LoginActivity activity;

	RegisterClickListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context,RegistActivity.class));
		activity.finish();
	}

}
