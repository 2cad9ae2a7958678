/*
 * Click handler that starts ModifyPwActivity from the MyFragment's activity, which is both the
 * Intent's context and the caller of startActivity.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

class ModifyPwClickListener implements View.OnClickListener {

    final MyFragment fragment;

    ModifyPwClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity, ModifyPwActivity.class));
    }
}
