/*
 * Requests focus for the WebView on each touch and returns false, so the event is not consumed and
 * the WebView's own touch handling still runs.
 */
package com.sms.bjss.ui.index;

import android.view.MotionEvent;
import android.view.View;

class ModifyUserInfoTouchListener implements View.OnTouchListener {	
	final ModifyUserInfoActivity activity;
	
	ModifyUserInfoTouchListener(ModifyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) { // 触摸时让WebView获取焦点
		activity.mWebView.requestFocus();
		return false;
	}
}
