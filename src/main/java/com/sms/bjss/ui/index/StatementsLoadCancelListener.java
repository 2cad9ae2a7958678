/*
 * Dismisses the cancelled loading dialog and cancels the statement load task, permitting
 * interruption of its background fetch.
 */
package com.sms.bjss.ui.index;

import android.content.DialogInterface;

class StatementsLoadCancelListener implements DialogInterface.OnCancelListener {
	final StatementsLoadTask task;
	
	StatementsLoadCancelListener(StatementsLoadTask task) {
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		task.cancel(true);
	}
}
