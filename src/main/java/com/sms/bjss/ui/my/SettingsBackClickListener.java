/*
 * Back handler for SettingsActivity; a click runs onBackPressed, the same path the system back key
 * takes.
 */
package com.sms.bjss.ui.my;

import android.view.View;

class SettingsBackClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsBackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }

}
