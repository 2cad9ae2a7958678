/*
 * Mirrors the service page's load progress onto the activity's progress bar and hides the bar at
 * 100, the WebView's final progress value.
 */
package com.sms.bjss.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ServiceChromeClient extends WebChromeClient{
	final ServiceInfoActivity activity;

	ServiceChromeClient(ServiceInfoActivity activity){
		this.activity = activity;
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.pb.setProgress(newProgress);
		if (newProgress == 100) {
			activity.pb.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}


}
