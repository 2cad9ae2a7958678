/*
 * Click handler for the fragment's about entry: it starts AboutUsActivity from the fragment's host
 * activity, held in mActivity, and passes no extras.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final MyFragment fragment;

    AboutClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity,
                AboutUsActivity.class));
    }

}
