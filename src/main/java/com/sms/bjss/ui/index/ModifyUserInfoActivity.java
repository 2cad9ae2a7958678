/*
 * Hosts a WebView form under a toolbar. initView only looks up the views. onCreate then configures
 * the WebView, attaches a chrome client and a touch listener, and finally starts
 * ModifyUserInfoLoadTask. The settings are applied before the task starts, so whatever the task
 * loads gets JavaScript, DOM storage and the wide-viewport layout.
 */
package com.sms.bjss.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sms.bjss.R;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.ui.ActivitySupport;

public class ModifyUserInfoActivity  extends ActivitySupport {

	SecurityWebClient bjssManager = SecurityWebClient.getInstance();
	WebView mWebView;
	ProgressBar pb;
	Context context;
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modifypsd);
		initView();
		// The settings calls have to follow initView, because mWebView is null until initView
		// assigns it.
		mWebView.requestFocus();
		WebSettings settings = mWebView.getSettings();
		// Together with overview mode, the page is laid out at its own viewport width and then
		// zoomed out to fit the screen.
		settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
		settings.setLoadWithOverviewMode(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true); // 支持缩放
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setAllowFileAccess(true); // 允许访问文件
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
		settings.setDefaultTextEncodingName("utf-8");
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true); 
		settings.setDatabaseEnabled(true);
		mWebView.setWebChromeClient(new ModifyUserInfoWebChromeClient(this));
		mWebView.setOnTouchListener(new ModifyUserInfoTouchListener(this));
		// Lets the WebView take focus from a touch, so form fields inside it can receive keyboard
		// input.
		mWebView.setFocusableInTouchMode(true);
		
		// Started last, once the WebView is fully configured.
		ModifyUserInfoLoadTask task = new ModifyUserInfoLoadTask(this);
		task.execute();
		
	}
	
	
	protected void initView() {
		context = this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new ModifyUserInfoBackClickListener(this));

		mWebView = (WebView) findViewById(R.id.textview);
		
		pb = (ProgressBar) findViewById(R.id.pb);
		pb.setMax(100);
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}
}
