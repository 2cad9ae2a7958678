/*
 * Starts ServiceInfoActivity through the fragment's own startActivity, with the host activity as
 * the intent's context; no extras are passed.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

import com.sms.bjss.ui.ServiceInfoActivity;

class ServiceInfoClickListener implements View.OnClickListener {
    final MyFragment fragment;

    ServiceInfoClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.mActivity,
                ServiceInfoActivity.class));
    }

}
