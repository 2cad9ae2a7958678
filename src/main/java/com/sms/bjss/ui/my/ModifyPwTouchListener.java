/*
 * Gives the password page's WebView focus on every touch, then returns false so the touch is not
 * consumed and normal handling goes on.
 */
package com.sms.bjss.ui.my;

import android.view.MotionEvent;
import android.view.View;

class ModifyPwTouchListener implements View.OnTouchListener {
    final ModifyPwActivity activity;

    ModifyPwTouchListener(ModifyPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.mWebView.requestFocus();

        return false;
    }

}
