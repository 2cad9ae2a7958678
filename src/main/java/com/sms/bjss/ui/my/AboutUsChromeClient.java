/*
 * Drives AboutUsActivity's progress bar from its WebView's load progress and hides the bar once
 * loading reaches 100.
 */
package com.sms.bjss.ui.my;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AboutUsChromeClient extends WebChromeClient {
    final AboutUsActivity activity;

    AboutUsChromeClient(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.activity.pb.setProgress(newProgress);
        // Only the exact value 100 hides the bar, and nothing here shows it again for a later
        // load.
        if (newProgress == 100) {
            this.activity.pb.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }

}
