package com.sms.bjss.ui.my;

import android.view.View;

/**
 * Back-navigation handler for NoticeActivity; a click runs onBackPressed, just as the system back
 * key does.
 */
class NoticeNavListener implements View.OnClickListener {
    final NoticeActivity activity;

    NoticeNavListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
