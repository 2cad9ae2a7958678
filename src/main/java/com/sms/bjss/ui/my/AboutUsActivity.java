/*
 * Shows the about page bundled in the app assets inside a JavaScript-enabled web view, under a
 * toolbar whose navigation click goes to AboutUsNavListener. initView binds the toolbar and the
 * progress bar. It must run after setContentView and before the web view is set up.
 */
package com.sms.bjss.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

public class AboutUsActivity extends ActivitySupport {

    private Context context;

    private Toolbar toolbar;

    ProgressBar pb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        WebView mWebView = (WebView) findViewById(R.id.simple_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new AboutUsChromeClient(this));
        mWebView.loadUrl("file:///android_asset/about.html");
    }

    protected void initView() {
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AboutUsNavListener(this));
        pb = (ProgressBar) this.findViewById(R.id.simple_progressbar);
        // A maximum of 100 matches the 0 to 100 range that WebChromeClient reports for page
        // progress.
        pb.setMax(100);
    }
}
