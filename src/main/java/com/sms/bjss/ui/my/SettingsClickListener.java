/*
 * Click handler that opens SettingsActivity, building the Intent on the fragment's activity and
 * starting it through the fragment itself.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {

    final MyFragment fragment;

    SettingsClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.mActivity, SettingsActivity.class));
    }

}
