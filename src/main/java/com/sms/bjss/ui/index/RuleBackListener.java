/*
 * Makes a click on the attached view act like the back key by calling RuleActivity.onBackPressed.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class RuleBackListener implements View.OnClickListener {
    final RuleActivity activity;

    RuleBackListener(RuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
