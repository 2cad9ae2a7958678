/*
 * Receives the result of an asynchronous logout and hands each outcome to the UI thread, where
 * LogoutSuccessRunnable or LogoutErrorRunnable dismisses the shared progress dialog.
 */
package com.sms.bjss.ui.my;

import android.app.ProgressDialog;

import com.hyphenate.EMCallBack;

class LogoutCallback implements EMCallBack {

    final SettingsActivity activity;
    final ProgressDialog dialog;

    LogoutCallback(SettingsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new LogoutSuccessRunnable(this));
    }

    /**
     * Progress reports are ignored, and the dialog stays up until success or error.
     */
    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are dropped; only the failure itself is reported.
        activity.runOnUiThread(new LogoutErrorRunnable(this));
    }

}
