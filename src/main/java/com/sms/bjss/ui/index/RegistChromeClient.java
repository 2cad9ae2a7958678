/*
 * WebChromeClient for RegistActivity's web view. onJsAlert returns whatever the default
 * WebChromeClient implementation returns, so JavaScript alerts get the platform's standard
 * handling.
 */
package com.sms.bjss.ui.index;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class RegistChromeClient extends WebChromeClient {
    final RegistActivity activity;

    RegistChromeClient(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
