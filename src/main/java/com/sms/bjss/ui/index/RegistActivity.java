/*
 * Opens a remote HTTPS registration page in a WebView under a toolbar. initView assigns the
 * toolbar and the WebView. onCreate then applies the settings, attaches a chrome client and a
 * touch listener, and loads the URL as its last step.
 */
package com.sms.bjss.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

/**
 * 个人实名注册
 */
public class RegistActivity extends ActivitySupport {

	private Context context;
	WebView mWebView;
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		initView();
		// The settings must come after initView, because mWebView is assigned there.
		mWebView.requestFocus();
		WebSettings settings = mWebView.getSettings();
		settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
		settings.setLoadWithOverviewMode(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true); // 支持缩放
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setAllowFileAccess(false); // 不允许访问文件
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
		settings.setDefaultTextEncodingName("utf-8");
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true); 
		settings.setDatabaseEnabled(true);
		mWebView.setWebChromeClient(new RegistChromeClient(this));
		mWebView.setOnTouchListener(new RegistTouchListener(this));
		// Lets a touch give the WebView focus, so the page's input fields can open the keyboard.
		mWebView.setFocusableInTouchMode(true);

		// Loaded last, so JavaScript, DOM storage and both clients are already active for the
		// first page.
		mWebView.loadUrl("https://www.bjrbj.gov.cn/csibiz/indinfo/gerenreg1.jsp");
	}

	
	
	protected void initView() {
		context = this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new RegistBackListener(this));

		// mWebView is the view whose id is loginView in activity_regist.
		mWebView = (WebView) findViewById(R.id.loginView);
	}

	@Override
	public void onBackPressed() {
		// Closes the screen directly instead of calling super.
		this.finish();
	}
}
