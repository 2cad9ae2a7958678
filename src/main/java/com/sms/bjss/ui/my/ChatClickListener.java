/*
 * Opens the chat module by starting its SplashActivity from the fragment's host activity; that
 * screen comes from the chat UI package, not from this one.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chatuidemo.ui.SplashActivity;

class ChatClickListener implements View.OnClickListener {
    final MyFragment fragment;

    ChatClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity,
                SplashActivity.class));
    }

}
