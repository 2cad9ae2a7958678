/*
 * On every touch, this moves focus to RegistActivity's web view and then returns false, so the web
 * view still receives and handles the touch.
 */
package com.sms.bjss.ui.index;

import android.view.MotionEvent;
import android.view.View;

class RegistTouchListener implements View.OnTouchListener {
    final RegistActivity activity;

    RegistTouchListener(RegistActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.mWebView.requestFocus();
        return false;
    }
}
