/*
 * Shows the housing fund website inside this screen. initView finds the toolbar, progress bar and
 * WebView, turns on JavaScript and zoom, and attaches the chrome, page and touch handlers, each
 * given this screen. Only then does it start loading the site.
 */
package com.sms.bjss.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sms.bjss.R;

/**
 * The housing fund site in a WebView with a progress bar.
 */
public class BJgjjActivity extends ActivitySupport {

	private Toolbar toolbar;
	ProgressBar pb;
	WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bjgjj);
		initView();
	}

	public void initView() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(getTitle());
		setSupportActionBar(toolbar);
		// The toolbar's navigation icon is handled by BJgjjBackListener, which is given this
		// screen.
		toolbar.setNavigationOnClickListener(new BJgjjBackListener(this));
		pb = (ProgressBar) findViewById(R.id.pb);
		// With a maximum of 100, the bar takes a WebView load percentage of 0 to 100 unchanged.
		pb.setMax(100);
		mWebView = (WebView) findViewById(R.id.webview);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		mWebView.setWebChromeClient(new BJgjjChromeClient(this));
		mWebView.setWebViewClient(new BJgjjWebViewClient(this));
		mWebView.setOnTouchListener(new BJgjjTouchListener(this));
		// pb must be set before this load, since BJgjjChromeClient updates it.
		mWebView.loadUrl("http://www.bjgjj.gov.cn/");
	}
}
