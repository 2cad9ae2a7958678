/*
 * Dialog button handler that cancels the dialog and then asks the application object to exit the
 * app.
 */
package com.sms.bjss.ui;

import android.content.DialogInterface;

class ExitAppDialogAltListener implements DialogInterface.OnClickListener{
	final ActivitySupport activity;
	
	ExitAppDialogAltListener(ActivitySupport activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.mainApplication.exitApp();
	}
}
