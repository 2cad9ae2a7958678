/*
 * Dialog button that opens the system wireless settings through the shared static context, then
 * finishes the current activity.
 */
package com.sms.bjss.ui;

import android.content.DialogInterface;
import android.content.Intent;

class WirelessSettingsListener implements android.content.DialogInterface.OnClickListener{
	final ActivitySupport activity;
	
	WirelessSettingsListener(ActivitySupport activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	    Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
		ActivitySupport.context.startActivity(intent);
		activity.finish();
	}
}
