/*
 * Sends the service screen's navigation click to onBackPressed, as the Back key does.
 */
package com.sms.bjss.ui;

import android.view.View;

class ServiceBackListener implements View.OnClickListener{
	final ServiceInfoActivity activity;

	ServiceBackListener(ServiceInfoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
