/*
 * Click handler that sends the medical-insurance screen's back button through its normal Back-key
 * handling.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class MedicalinsurBackClickListener implements View.OnClickListener {
	final MedicalinsurActivity activity;
	
	MedicalinsurBackClickListener(MedicalinsurActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
