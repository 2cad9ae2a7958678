/*
 * Keeps navigation in the same WebView: each requested URL is loaded there, and returning true
 * marks it handled, so no other app opens it.
 */
package com.sms.bjss.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BJgjjWebViewClient extends WebViewClient{
	final BJgjjActivity activity;

	BJgjjWebViewClient(BJgjjActivity activity){
		this.activity = activity;
	}
	@Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
