/*
 * Navigation click handler that calls AboutUsActivity's onBackPressed, so a click behaves like the
 * system back key.
 */
package com.sms.bjss.ui.my;

import android.view.View;

class AboutUsNavListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsNavListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
