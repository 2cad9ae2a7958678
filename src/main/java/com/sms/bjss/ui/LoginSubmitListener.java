/*
 * Starts login only when the network, storage and form checks all pass. It first stores the
 * entered credentials and the remember choice in the shared login settings.
 */
package com.sms.bjss.ui;

import android.view.View;

import com.sms.bjss.e.LoginTask;

class LoginSubmitListener implements View.OnClickListener{
	final LoginActivity activity;

	LoginSubmitListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.validateInternet() && activity.checkMemoryCard() && activity.checkData()) {
			String edt_usernameString = activity.edt_username.getText().toString();
			String edt_pwdString = activity.edt_pwd.getText().toString();
			activity.loginConfig.setPassword(edt_pwdString);
			activity.loginConfig.setAccount(edt_usernameString);
			activity.loginConfig.setRememberPassword(activity.rememberCb.isChecked());
			String codeString = activity.safeCodeIn.getText().toString();
			// The captcha text goes in as the task argument, while the account and password travel
			// in loginConfig.
			new LoginTask(activity, activity.loginConfig).execute(codeString);
		}
	}

}
