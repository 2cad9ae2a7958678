/*
 * When the loading dialog is cancelled, this dismisses it and cancels the bound SheBaoKaStatusTask
 * with interruption allowed, so the running fetch can stop.
 */
package com.sms.bjss.ui.index;

import android.content.DialogInterface;

class SheBaoKaStatusCancelListener implements DialogInterface.OnCancelListener {

    final SheBaoKaStatusTask task;

    SheBaoKaStatusCancelListener(SheBaoKaStatusTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        task.cancel(true);
    }
}
