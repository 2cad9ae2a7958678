/*
 * When the loading dialog is cancelled, closes it and cancels the payment load task with thread
 * interruption allowed.
 */
package com.sms.bjss.ui.index;

import android.content.DialogInterface;

class FourInsurPaymentLoadCancelListener implements DialogInterface.OnCancelListener {
	final FourInsurPaymentLoadTask task;
	
	FourInsurPaymentLoadCancelListener(FourInsurPaymentLoadTask task) {
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		task.cancel(true);
	}
}
