/*
 * Lists what a paging load task needs from its screen: a context, the loading dialog and toast
 * output.
 */
package com.sms.bjss.ui;

import android.content.Context;

import com.sms.bjss.ui.view.LoadingDialog;

public interface ProgressTaskHost {
	public Context getContext();

	public LoadingDialog getProgressDialog();

	public void showToast(String message);
}
