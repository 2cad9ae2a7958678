/*
 * Makes a click on the attached view act like the back key by calling
 * RegistActivity.onBackPressed.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class RegistBackListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistBackListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
