/*
 * When the dialog is cancelled, dismisses it and cancels the load task with interruption, so the
 * task's onPostExecute is skipped.
 */
package com.sms.bjss.ui;

import android.content.DialogInterface;

class LoadCancelListener implements android.content.DialogInterface.OnCancelListener{
	
	final FaGuiLoadTask task;
	final FaGuiListActivity activity;
	
	LoadCancelListener(FaGuiLoadTask task, FaGuiListActivity activity){
		this.task = task;
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
		task.cancel(true);
	}
}
