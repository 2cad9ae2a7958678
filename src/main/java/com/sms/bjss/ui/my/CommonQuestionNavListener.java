/*
 * Back-navigation handler for CommonQuestionActivity; a click runs the activity's onBackPressed,
 * the same path the hardware back key takes.
 */
package com.sms.bjss.ui.my;

import android.view.View;

class CommonQuestionNavListener implements View.OnClickListener {
    final CommonQuestionActivity activity;

    CommonQuestionNavListener(CommonQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
