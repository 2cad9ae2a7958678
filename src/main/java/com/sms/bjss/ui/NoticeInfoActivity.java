/*
 * Shows one article in a WebView. The caller supplies the article address and the toolbar title as
 * the href and type extras. onCreate sets up the view, configures scripting and zoom, and hands
 * the address to HtmlLoadTask to load into the WebView, while NoticeChromeClient tracks progress.
 */
package com.sms.bjss.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sms.bjss.R;
import com.sms.bjss.d.AccountInfo;
import com.sms.bjss.e.HtmlLoadTask;

public class NoticeInfoActivity extends ActivitySupport {
	private Context context; 
	private Toolbar toolbar;
	ProgressBar pb;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noticeinfo_activity);
		// Must run before the extras are applied, because it assigns the toolbar that receives the
		// type title.
		initView();
	    	WebView mWebView = (WebView) findViewById(R.id.notice_WebView);
	    	WebSettings webSettings = mWebView.getSettings();
	    	webSettings.setJavaScriptEnabled(true);
	    	// The article is shown from a file:// base, so its scripts may not read other files.
	    	webSettings.setAllowFileAccessFromFileURLs(false);
	    	webSettings.setAllowUniversalAccessFromFileURLs(false);
	    	webSettings.setBuiltInZoomControls(true);
		WebChromeClient chromeClient = new NoticeChromeClient(this);
		mWebView.setWebChromeClient(chromeClient);

		Intent intent = getIntent();
		String href = intent.getStringExtra("href");
		String type = intent.getStringExtra("type");
		toolbar.setTitle(type);
		// Only the URL is set here; the AccountInfo just carries it into HtmlLoadTask.
		AccountInfo accountInfo = new AccountInfo();
		accountInfo.setUrl(href);
		new HtmlLoadTask(this, mWebView, accountInfo).execute();
	}

	protected void initView() {
		context = this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// Blanked here and replaced by the type extra in onCreate.
		toolbar.setTitle("");   
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new NoticeBackListener(this));
		pb = (ProgressBar) findViewById(R.id.progress);
		// Matches the 0 to 100 range in which WebView progress is reported.
		pb.setMax(100);
	}

	/**
	 * 退出活动--会清空activity已看到的画面
	 */
	@Override
	public void finish() {
		((ViewGroup) getWindow().getDecorView()).removeAllViews();
		super.finish();
	}

}
