/*
 * Shows a status page in a WebView. initView assigns the toolbar, the WebView and the progress
 * bar. onCreate then configures the WebView, attaches SheBaoKaStatusChromeClient and starts
 * SheBaoKaStatusTask with this activity. The task starts only after the WebView is configured, so
 * its content is shown with these settings.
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

public class SheBaoKaStatusActivity extends ActivitySupport {
	
	SecurityWebClient bjssManager = SecurityWebClient.getInstance();
	WebView mWebView;
	ProgressBar pb;
	Context context ;
	private Toolbar toolbar;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.social_security_state);
		initView();
		// Must follow initView, because mWebView is null until initView assigns it.
		mWebView.requestFocus(); 
		WebSettings settings = mWebView.getSettings();
		
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		 settings.setJavaScriptEnabled(true); 
		 settings.setSupportZoom(true); //支持缩放
		 settings.setBuiltInZoomControls(true);
		 settings.setDisplayZoomControls(false);
	     settings.setAllowFileAccess(true); // 允许访问文件
	     // The site's page is shown from a file:// base, so its scripts may not read other files.
	     settings.setAllowFileAccessFromFileURLs(false);
	     settings.setAllowUniversalAccessFromFileURLs(false);
	     // Every load goes to the network rather than to a cached copy.
	     settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
	     settings.setDefaultTextEncodingName("utf-8");
	     
		 mWebView.setWebChromeClient(new SheBaoKaStatusChromeClient(this));
		 
		// Started last, once mWebView, pb and the chrome client are all in place.
		SheBaoKaStatusTask task = new SheBaoKaStatusTask(this);
		task.execute();
	}
	
	
	protected void initView() {
		context = this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		 setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new SheBaoKaNavListener(this));
		
		mWebView = (WebView) findViewById(R.id.ssstateview);
		
		pb = (ProgressBar) findViewById(R.id.pb);
		// A max of 100 matches the 0–100 range of WebView progress callbacks.
		pb.setMax(100);
	}
	
}
