/*
 * Shows a page in a WebView under a toolbar, with a progress bar beside it. onCreate runs initView
 * first, which assigns the views, configures the WebView and sets a chrome client. Only then does
 * it start MedicalinsurLoadTask, so the task receives an activity whose view fields are already
 * set. There is no loadUrl call here, so the WebView's content comes only from that task.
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

public class MedicalinsurActivity extends ActivitySupport {
	
	SecurityWebClient bjssManager = SecurityWebClient.getInstance();
	WebView mWebView;
	ProgressBar pb;
	Context context;
	private Toolbar toolbar;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initView();
		// Started after initView so that mWebView and pb are non-null when the task receives the
		// activity.
		MedicalinsurLoadTask task = new MedicalinsurLoadTask(this);
		task.execute();
	}
	
	
	public void initView() {
		context = this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		 setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new MedicalinsurBackClickListener(this));
		
		pb = (ProgressBar) findViewById(R.id.pb);
		// A max of 100 matches the 0–100 range that WebChromeClient.onProgressChanged reports.
		pb.setMax(100);
		
		mWebView = (WebView) findViewById(R.id.webView);
		mWebView.requestFocus(); 
		
		 WebSettings settings = mWebView.getSettings();
		 settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		 settings.setJavaScriptEnabled(true); 
		 settings.setSupportZoom(true); //支持缩放
		 settings.setBuiltInZoomControls(true);
		 settings.setDisplayZoomControls(false);
	     settings.setAllowFileAccess(true); // 允许访问文件
	     // Every load goes to the network rather than to cached copies.
	     settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
	     settings.setDefaultTextEncodingName("utf-8");
	     
	     mWebView.setWebChromeClient(new MedicalinsurWebChromeClient(this));
	}

}
