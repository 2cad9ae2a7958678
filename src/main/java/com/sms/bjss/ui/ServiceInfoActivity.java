/*
 * Shows a service information page bundled in the app's assets in a scripted, zoomable WebView.
 * ServiceChromeClient drives the progress bar, and the toolbar back button calls onBackPressed.
 */
package com.sms.bjss.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sms.bjss.R;

public class ServiceInfoActivity extends ActivitySupport{


	private Context context;
	private Toolbar  toolbar;
	ProgressBar pb;
	private WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serviceinfo_activity);
		initView();
	}
	
	public void initView() {
		context = this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// The toolbar title is the activity's own title, the label it was declared with.
		toolbar.setTitle(getTitle());   
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new ServiceBackListener(this));
		pb = (ProgressBar) findViewById(R.id.progress);
		pb.setMax(100);
		mWebView = (WebView) findViewById(R.id.serviceinfo_WebView);
		mWebView.requestFocus();
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		// Pinch zoom stays on while the on-screen zoom buttons are hidden.
		webSettings.setDisplayZoomControls(false);
		webSettings.setAllowFileAccess(true);
		// Loads bypass the WebView cache and read the page fresh.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDefaultTextEncodingName("utf-8");
		mWebView.setWebChromeClient(new ServiceChromeClient(this));
		mWebView.loadUrl("file:///android_asset/serviceinfo.html");
	}

}
