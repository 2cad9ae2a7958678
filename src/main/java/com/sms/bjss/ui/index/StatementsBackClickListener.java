/*
 * Back-button click handler for the statement screen, delegating to the activity's onBackPressed.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class StatementsBackClickListener implements View.OnClickListener {	
	final StatementsActivity activity;
	
	StatementsBackClickListener(StatementsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
