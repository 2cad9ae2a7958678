/*
 * Click handler that makes the owning payment screen behave exactly as if the system Back key were
 * pressed.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class FourInsurPaymentBackClickListener implements View.OnClickListener{
	final FourInsurPaymentActivity activity;
	
	FourInsurPaymentBackClickListener(FourInsurPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
