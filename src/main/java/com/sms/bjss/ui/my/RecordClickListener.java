package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

/**
 * Opens HelpActivity, with no extras.
 */
class RecordClickListener implements View.OnClickListener {
    final MyFragment fragment;

    RecordClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.startActivity(new Intent(fragment.mActivity,
                HelpActivity.class));
    }

}
