/*
 * Runs on the UI thread after a successful logout: it dismisses the progress dialog, finishes the
 * settings activity and opens the chat module's LoginActivity.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;

import com.hyphenate.chatuidemo.ui.LoginActivity;

class LogoutSuccessRunnable implements Runnable {

    final LogoutCallback logoutCallback;

    LogoutSuccessRunnable(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void run() {
        // The dialog is dismissed first, while the activity that owns it is still alive.
        this.logoutCallback.dialog.dismiss();
        this.logoutCallback.activity.finish();
        this.logoutCallback.activity.startActivity(new Intent(this.logoutCallback.activity, LoginActivity.class));
    }

}
