/*
 * Hosts the remote password reset page in a web view set up for phone display, under a toolbar
 * whose navigation click goes to ModifyPwNavListener. initView binds mWebView and the progress
 * bar, so onCreate calls it before touching mWebView. The settings, clients and focus setup are
 * all applied before loadUrl so they take effect on the first load.
 */
package com.sms.bjss.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

public class ModifyPwActivity extends ActivitySupport {

    private Context context;

    private Toolbar toolbar;

    ProgressBar pb;

    WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        this.initView();
        mWebView.requestFocus();
        WebSettings settings = mWebView.getSettings();
        // Wide viewport with overview mode scales the page to fit the screen width, and the
        // single-column layout reflows text into one column.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        // With no cache, each load goes to the network.
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.setWebChromeClient(new ModifyPwChromeClient(this));
        mWebView.setOnTouchListener(new ModifyPwTouchListener(this));
        // Lets the web view take focus from touches, so its form fields can receive input.
        mWebView.setFocusableInTouchMode(true);
        String url = "http://www.bjrbj.gov.cn/csibiz/indinfo/reset_password.jsp";
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    protected void initView() {
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ModifyPwNavListener(this));
        mWebView = (WebView) findViewById(R.id.modify_webview);
        pb = (ProgressBar) this.findViewById(R.id.simple_progressbar);
        pb.setMax(100);
    }


}
