/*
 * On cancel of the login progress dialog, it dismisses the dialog and calls
 * LoginTask.cancel(true), which may interrupt the background thread.
 */
package com.sms.bjss.e;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener {
	final LoginTask loginTask;

	LoginCancelListener(LoginTask loginTask) {
		this.loginTask = loginTask;
	}	

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		loginTask.cancel(true);			
	}

}
