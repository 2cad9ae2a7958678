/*
 * Click handler that calls UmengUpdateAgent.forceUpdate with the activity held by the given
 * MyFragment to run an update check.
 */
package com.sms.bjss.ui.my;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

class UpdateCheckClickListener implements View.OnClickListener {

    final MyFragment fragment;

    UpdateCheckClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UmengUpdateAgent.forceUpdate(fragment.mActivity);

    }

}
