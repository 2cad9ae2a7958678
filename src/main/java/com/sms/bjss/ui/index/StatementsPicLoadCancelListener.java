/*
 * On cancel of the loading dialog, dismisses it and cancels the image load task, so no bitmap is
 * shown.
 */
package com.sms.bjss.ui.index;

import android.content.DialogInterface;

class StatementsPicLoadCancelListener implements DialogInterface.OnCancelListener {
	final StatementsPicLoadTask task;
	
	StatementsPicLoadCancelListener(StatementsPicLoadTask task) {
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		task.cancel(true);
	}
}
