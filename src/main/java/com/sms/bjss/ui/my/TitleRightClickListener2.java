package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

/**
 * Opens NoticeActivity through the fragment's startActivity.
 */
class TitleRightClickListener2 implements View.OnClickListener {

    final MyFragment fragment;

    TitleRightClickListener2(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.mActivity, NoticeActivity.class));
    }

}
