/*
 * Sends the detail screen's navigation click to onBackPressed, as the system Back key would.
 */
package com.sms.bjss.ui;

import android.view.View;

class NoticeBackListener implements View.OnClickListener{
	final NoticeInfoActivity activity;

	NoticeBackListener(NoticeInfoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
