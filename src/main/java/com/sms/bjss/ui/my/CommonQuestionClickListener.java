/*
 * Starts CommonQuestionActivity from the fragment's host activity when the common-questions entry
 * is clicked, passing no extras and no intent flags.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

class CommonQuestionClickListener implements View.OnClickListener {
    final MyFragment fragment;

    CommonQuestionClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity,
                CommonQuestionActivity.class));
    }

}
