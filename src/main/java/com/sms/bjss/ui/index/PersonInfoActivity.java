/*
 * Shows personal information in a WebView. onCreate runs initView, which configures the WebView
 * and attaches PersonInfoWebChromeClient, and then starts PersonInfoTask with this activity, which
 * fills the view. finish() empties the window's decor view before the normal finish.
 */
package com.sms.bjss.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sms.bjss.R;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.ui.ActivitySupport;

public class PersonInfoActivity extends ActivitySupport {
	
	SecurityWebClient bjssManager = SecurityWebClient.getInstance();
	WebView personView;
	ProgressBar pb;
	Context context ;
	
	private Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personinfo);
		initView();
		// Runs after initView, so personView and pb are assigned before the task gets the
		// activity.
		new PersonInfoTask(this).execute();
	}
	
	private void initView() {
		context= this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		 setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new PersonInfoBackClickListener(this));
		pb = (ProgressBar) findViewById(R.id.pb);
		pb.setMax(100);
		
		personView = (WebView) findViewById(R.id.personView);
		 WebSettings settings = personView.getSettings();
		 settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		 settings.setJavaScriptEnabled(true); 
		 settings.setSupportZoom(true); //支持缩放
		 settings.setBuiltInZoomControls(true);
		 settings.setDisplayZoomControls(false);
	     settings.setAllowFileAccess(true); // 允许访问文件
	     // The site's page is shown from a file:// base, so its scripts may not read other files.
	     settings.setAllowFileAccessFromFileURLs(false);
	     settings.setAllowUniversalAccessFromFileURLs(false);
	     settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
	     
	     // Lets the WebView take input focus once it is shown.
	     personView.requestFocus(); 
	     settings.setDefaultTextEncodingName("utf-8");
	     personView.setWebChromeClient(new PersonInfoWebChromeClient(this));
	}
	
	@Override
	public void finish() {
		// Removes every child of the decor view, which detaches the WebView from the window before
		// the activity finishes.
		ViewGroup view = (ViewGroup) getWindow().getDecorView();
		view.removeAllViews();
		super.finish();
	}

}
