/*
 * Dialog button that opens the system Settings screen through the shared static context, then
 * finishes the current activity.
 */
package com.sms.bjss.ui;

import android.content.DialogInterface;
import android.content.Intent;

class NetworkSettingsListener implements android.content.DialogInterface.OnClickListener{
	final ActivitySupport activity;
	
	NetworkSettingsListener(ActivitySupport activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
		ActivitySupport.context.startActivity(intent);
		activity.finish();
	}
}
