/*
 * Moves focus to the activity's WebView on each touch and returns false, so the touch itself still
 * reaches the view.
 */
package com.sms.bjss.ui;

import android.view.MotionEvent;
import android.view.View;

class BJgjjTouchListener implements View.OnTouchListener {

	final BJgjjActivity activity;
	
	BJgjjTouchListener(BJgjjActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.mWebView.requestFocus();
		return false;
	}
}
