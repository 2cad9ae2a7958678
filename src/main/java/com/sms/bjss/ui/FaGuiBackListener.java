/*
 * Sends the list screen's navigation click to onBackPressed, the same as pressing Back.
 */
package com.sms.bjss.ui;

import android.view.View;

class FaGuiBackListener implements View.OnClickListener{
	final FaGuiListActivity activity;

	FaGuiBackListener(FaGuiListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
