/*
 * Mirrors the WebView's page-load progress onto the activity's progress bar and leaves script
 * alerts to the default handling.
 */
package com.sms.bjss.ui;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BJgjjChromeClient extends WebChromeClient {

	final BJgjjActivity activity;

	BJgjjChromeClient(BJgjjActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.pb.setProgress(newProgress);
		// WebView progress runs from 0 to 100; the bar is hidden at 100, and nothing here makes it
		// visible again.
		if (newProgress == 100) {
			activity.pb.setVisibility(View.GONE);

		}
		super.onProgressChanged(view, newProgress);
	}

}
