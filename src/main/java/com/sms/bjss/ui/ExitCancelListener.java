/*
 * Cancel button on the exit screen: it finishes that activity and leaves the app running.
 */
package com.sms.bjss.ui;

import android.view.View;

class ExitCancelListener implements View.OnClickListener{
	final ExitActivity activity;
	
	ExitCancelListener(ExitActivity activity){
		this.activity = activity;
	}
@Override
public void onClick(View v) {
	activity.finish();
}
	
}
