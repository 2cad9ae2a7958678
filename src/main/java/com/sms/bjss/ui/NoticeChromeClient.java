/*
 * Mirrors the detail page's load progress onto the activity's progress bar and hides the bar once
 * loading reaches 100.
 */
package com.sms.bjss.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NoticeChromeClient extends WebChromeClient{
	final NoticeInfoActivity activity;

	NoticeChromeClient(NoticeInfoActivity activity){
		this.activity = activity;
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.pb.setProgress(newProgress);
		// Nothing here shows the bar again for a later load.
		if (newProgress == 100) {
			activity.pb.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}

	
}
