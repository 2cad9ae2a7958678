package com.sms.bjss.ui;

import android.view.View;

/**
 * Ends the app: every registered screen is finished.
 */
class ExitConfirmListener implements View.OnClickListener{
	final ExitActivity activity;
	
	ExitConfirmListener(ExitActivity activity){
		this.activity = activity;
	}
@Override
public void onClick(View v) {
	// Reaches only screens that registered in ActivitySupport.onCreate and have not yet been
	// destroyed.
	activity.mainApplication.exitApp();
}
	
}
