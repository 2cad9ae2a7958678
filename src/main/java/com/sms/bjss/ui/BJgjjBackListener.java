/*
 * Sends a navigation click to the activity's onBackPressed, so it behaves like the system Back
 * key.
 */
package com.sms.bjss.ui;

import android.view.View;

class BJgjjBackListener implements View.OnClickListener{
	final BJgjjActivity activity;

	BJgjjBackListener(BJgjjActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
