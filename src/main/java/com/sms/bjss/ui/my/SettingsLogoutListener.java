/*
 * Handles the logout button. Each tap builds a new progress dialog on the settings screen, shows
 * it, and calls DemoHelper's logout with a LogoutCallback that holds both the screen and the
 * dialog.
 */
package com.sms.bjss.ui.my;

import android.app.ProgressDialog;
import android.view.View;

import com.hyphenate.chatuidemo.DemoHelper;

/**
 * Logs out of the chat service behind a progress dialog; LogoutCallback closes it.
 */
class SettingsLogoutListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsLogoutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("正在退出登录...");
        // Touches outside the dialog do not close it, so it stays up while the logout runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The dialog goes to the callback, so the callback can close it once the logout ends.
        DemoHelper.getInstance().logout(true, new LogoutCallback(activity, dialog));
    }

}
