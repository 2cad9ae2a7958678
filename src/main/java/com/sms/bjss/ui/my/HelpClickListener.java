/*
 * Starts HelpActivity from the fragment's host activity on each click, passing no extras and no
 * intent flags.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

class HelpClickListener implements View.OnClickListener {
    final MyFragment fragment;

    HelpClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity,
                HelpActivity.class));
    }

}
