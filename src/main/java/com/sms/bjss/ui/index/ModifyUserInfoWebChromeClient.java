/*
 * Shows WebView load progress on the activity's progress bar, hides it at 100, and leaves
 * JavaScript alerts to the default handling.
 */
package com.sms.bjss.ui.index;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ModifyUserInfoWebChromeClient extends WebChromeClient {	
	final ModifyUserInfoActivity activity;

	ModifyUserInfoWebChromeClient(ModifyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {	
		// Delegating to the base class returns false, so the WebView shows its default alert
		// dialog.
		return super.onJsAlert(view, url, message, result);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.pb.setProgress(newProgress);
		if (newProgress == 100) {
			activity.pb.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}		
}
