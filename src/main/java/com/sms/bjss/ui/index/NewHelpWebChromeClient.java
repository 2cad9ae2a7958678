/*
 * Copies page-load progress from the help WebView onto the activity's progress bar and hides the
 * bar when progress reaches 100.
 */
package com.sms.bjss.ui.index;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NewHelpWebChromeClient extends WebChromeClient {
	final NewHelpActivity activity;
	
	NewHelpWebChromeClient(NewHelpActivity activity) {
		this.activity = activity;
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
