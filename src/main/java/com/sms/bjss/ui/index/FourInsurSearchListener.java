/*
 * On a click, starts a FourInsurPaymentLoadTask with two arguments in order: getName() of the
 * selected insurance-type NamedValue, then the selected year string.
 */
package com.sms.bjss.ui.index;

import android.view.View;

import com.sms.bjss.d.NamedValue;

class FourInsurSearchListener implements View.OnClickListener {
	private final FourInsurPaymentActivity activity;
	FourInsurSearchListener(FourInsurPaymentActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		FourInsurPaymentLoadTask task = new FourInsurPaymentLoadTask(activity);
		// The casts match the adapter types that FourInsurPaymentActivity.initView sets on xz and
		// nd.
		task.execute(((NamedValue)activity.xz.getSelectedItem()).getName(),(String) activity.nd.getSelectedItem());
	}
}
