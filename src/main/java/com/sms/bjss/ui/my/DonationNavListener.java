/*
 * Back-navigation handler for DonationActivity; a click runs onBackPressed, just as the system
 * back key does.
 */
package com.sms.bjss.ui.my;

import android.view.View;

class DonationNavListener implements View.OnClickListener {
    final DonationActivity activity;

    DonationNavListener(DonationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
