/*
 * Click handler that opens DonationActivity, using the activity held by the given MyFragment both
 * as the Intent's context and to start it.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

class DonationClickListener implements View.OnClickListener {

    final MyFragment fragment;

    DonationClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity, DonationActivity.class));
    }
}
