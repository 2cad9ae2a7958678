/*
 * Starts GuideViewActivity from the fragment's host activity on each click, with no extras and no
 * flags, so it opens on top of the current task.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

import com.sms.bjss.ui.GuideViewActivity;

class GuideClickListener implements View.OnClickListener {
    final MyFragment fragment;

    GuideClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity,
                GuideViewActivity.class));
    }

}
