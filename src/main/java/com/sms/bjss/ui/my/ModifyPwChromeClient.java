/*
 * WebView hooks for ModifyPwActivity's page: load progress is copied into the activity's progress
 * bar, which is hidden once loading reaches 100, and JavaScript alerts are left to the default
 * WebChromeClient behaviour.
 */
package com.sms.bjss.ui.my;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ModifyPwChromeClient extends WebChromeClient {
    final ModifyPwActivity activity;

    ModifyPwChromeClient(ModifyPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.activity.pb.setProgress(newProgress);
        if (newProgress == 100) {
            // Only the exact value 100 hides the bar; a later load does not show it again.
            this.activity.pb.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }

}
