package com.sms.bjss.ui;

import android.view.View;

/**
 * Closes ExitActivity.
 */
class ExitClickListener implements View.OnClickListener{
	final ExitActivity activity;
	
	ExitClickListener(ExitActivity activity){
		this.activity = activity;
	}
@Override
public void onClick(View v) {
	activity.finish();
}
	
}
