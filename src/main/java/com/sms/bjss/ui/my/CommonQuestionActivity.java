/*
 * Shows the question page bundled in the app assets inside a JavaScript-enabled web view, under a
 * toolbar whose navigation click goes to CommonQuestionNavListener. All view setup, including
 * loading the page, happens in initView. onCreate calls it right after setContentView because
 * initView looks views up in that layout.
 */
package com.sms.bjss.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.sms.bjss.R;
import com.sms.bjss.ui.ActivitySupport;

public class CommonQuestionActivity extends ActivitySupport {

    private Context context;

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);
        initView();
    }

    public void initView() {
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new CommonQuestionNavListener(this));
        WebView mWebView = (WebView) findViewById(R.id.section_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("file:///android_asset/question.html");
    }
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
