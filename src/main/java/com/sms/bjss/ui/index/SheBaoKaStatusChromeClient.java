/*
 * Copies page-load progress from the web view into SheBaoKaStatusActivity's progress bar, and
 * hides the bar once progress reaches 100.
 */
package com.sms.bjss.ui.index;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SheBaoKaStatusChromeClient extends WebChromeClient {

    final SheBaoKaStatusActivity activity;

    SheBaoKaStatusChromeClient(SheBaoKaStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.pb.setProgress(newProgress);
        // Only an exact 100 hides the bar, and nothing here makes it visible again for a later
        // load.
        if (newProgress == 100) {
            activity.pb.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
