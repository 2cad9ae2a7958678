/*
 * Shows a help page bundled in the app's assets, inside a WebView under a toolbar, with a progress
 * bar. initView does all the work: it configures the WebView, attaches NewHelpWebChromeClient and
 * loads the page. No network task is involved.
 */
package com.sms.bjss.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

public class NewHelpActivity extends ActivitySupport {

	private Context context;
	ProgressBar pb;
	private Toolbar toolbar;
	private WebView mWebView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initView();
	}
	
	
	public void initView() {
		context= this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new NewHelpBackClickListener(this));
		
		pb = (ProgressBar) findViewById(R.id.pb);
		// A max of 100 matches the 0–100 scale of WebChromeClient progress callbacks.
		pb.setMax(100);
		
		mWebView = (WebView) findViewById(R.id.webView);
		mWebView.requestFocus(); 
		
		 WebSettings settings = mWebView.getSettings();
		 
		 //将图片调整到适合webview的大小
		 settings.setUseWideViewPort(true);
		 // With wide viewport on, the page is laid out at its viewport width and then scaled down
		 // to fit the screen.
		 settings.setLoadWithOverviewMode(true);
		 
		 settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		 settings.setJavaScriptEnabled(true); 
		 settings.setSupportZoom(true); //支持缩放
		 settings.setBuiltInZoomControls(true);
		 settings.setDisplayZoomControls(false);
	     settings.setAllowFileAccess(true); // 允许访问文件
	     settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
	     settings.setDefaultTextEncodingName("utf-8");
	     
	     
	      mWebView.setWebChromeClient(new NewHelpWebChromeClient(this));
	      // Loaded after the chrome client is set, so progress callbacks for this first load
	      // already reach it.
	      mWebView.loadUrl("file:///android_asset/newhelp.html");
	}
}
