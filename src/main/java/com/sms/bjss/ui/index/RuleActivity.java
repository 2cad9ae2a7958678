/*
 * Shows a clause page from the app's assets in a WebView under a toolbar. finish() clears the
 * window's views before the normal finish.
 */
package com.sms.bjss.ui.index;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

public class RuleActivity extends ActivitySupport {	
	private Context context;
	private Toolbar toolbar;
	private WebView rule_webview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before setContentView. When the keyboard appears, the window pans instead of
		// resizing.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_fwxy);
		initView();
		// The WebView shows a black background until the page draws over it.
		rule_webview.setBackgroundColor(Color.BLACK);  
		rule_webview.loadUrl("file:///android_asset/clause_html.htm");
	}

	protected void initView() {
		context=this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new RuleBackListener(this));
		rule_webview=(WebView)findViewById(R.id.rule_webview);

	}
	@Override
	public void finish() {
		// Removes every child of the decor view, detaching the WebView from the window before
		// finishing.
		ViewGroup view = (ViewGroup) getWindow().getDecorView();
		view.removeAllViews();
		super.finish();
	}
}
