/*
 * Back-button click handler for the personal-information screen, routing the click to the
 * activity's onBackPressed.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class PersonInfoBackClickListener implements View.OnClickListener {
	final PersonInfoActivity activity;
	
	PersonInfoBackClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
