/*
 * Click handler that opens NoticeActivity; the Intent is built on the fragment's activity but
 * started through the fragment itself.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

class NoticeClickListener implements View.OnClickListener {

    final MyFragment fragment;

    NoticeClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.mActivity, NoticeActivity.class));
    }

}
