/*
 * Click handler that sends the user to LoginActivity, started from the activity held by the given
 * MyFragment, which is also the Intent's context.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

import com.sms.bjss.ui.LoginActivity;

class UserUnLoginClickListener implements View.OnClickListener {

    final MyFragment fragment;

    UserUnLoginClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity, LoginActivity.class));
    }
}
