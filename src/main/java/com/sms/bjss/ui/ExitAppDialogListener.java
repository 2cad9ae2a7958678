/*
 * Dialog button handler that cancels the dialog, then exits the app through the shared application
 * object.
 */
package com.sms.bjss.ui;

import android.content.DialogInterface;

class ExitAppDialogListener implements DialogInterface.OnClickListener{
	final ActivitySupport activity;
	
	ExitAppDialogListener(ActivitySupport activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.mainApplication.exitApp();
	}
}
