/*
 * Shows the help page bundled in the app assets inside a JavaScript-enabled web view, under a
 * toolbar whose navigation click goes to HelpNavListener.
 */
package com.sms.bjss.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

public class HelpActivity extends ActivitySupport {

    private Context context;

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        initView();
        WebView mWebView = (WebView) findViewById(R.id.help_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("file:///android_asset/shuoming.html");
    }

    protected void initView() {
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new HelpNavListener(this));
    }

    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the overridden finish, so the decor view is cleared on this path as
        // well.
        this.finish();
    }
}
