/*
 * A click opens PersonInfoActivity through the fragment's startActivity, with the host activity as
 * the intent's context; no login step takes place in this listener.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

import com.sms.bjss.ui.index.PersonInfoActivity;

class UserLoginClickListener implements View.OnClickListener {
    final MyFragment fragment;

    UserLoginClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.mActivity,
                PersonInfoActivity.class));
    }

}
