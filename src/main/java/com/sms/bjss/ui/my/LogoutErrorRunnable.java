/*
 * Runs on the UI thread after a failed logout: it dismisses the progress dialog and shows a short
 * fixed toast, and it does not finish the settings activity.
 */
package com.sms.bjss.ui.my;

import android.widget.Toast;

class LogoutErrorRunnable implements Runnable {

    final LogoutCallback logoutCallback;

    LogoutErrorRunnable(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void run() {
        this.logoutCallback.dialog.dismiss();
        Toast.makeText(this.logoutCallback.activity,
                "unbind devicetokens failed", Toast.LENGTH_SHORT).show();
    }

}
