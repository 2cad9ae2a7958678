/*
 * Back-navigation handler for HelpActivity; a click runs onBackPressed, just as the system back
 * key does.
 */
package com.sms.bjss.ui.my;

import android.view.View;

class HelpNavListener implements View.OnClickListener {
    final HelpActivity activity;

    HelpNavListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
