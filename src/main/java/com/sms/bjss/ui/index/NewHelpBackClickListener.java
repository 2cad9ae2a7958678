/*
 * Back-button click handler for the help screen; it simply triggers the activity's onBackPressed.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class NewHelpBackClickListener implements View.OnClickListener {
	final NewHelpActivity activity;
	
	NewHelpBackClickListener(NewHelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
