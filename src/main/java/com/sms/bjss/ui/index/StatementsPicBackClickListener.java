/*
 * Back-button click handler for the statement image screen, handing the click to the activity's
 * onBackPressed.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class StatementsPicBackClickListener implements View.OnClickListener {	
	final StatementsPicActivity activity;
	
	StatementsPicBackClickListener(StatementsPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
