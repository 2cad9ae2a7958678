/*
 * Exit handler: it clears the application's running flag, then starts ExitActivity with a custom
 * enter and exit animation pair.
 */
package com.sms.bjss.ui.my;

import android.content.Intent;
import android.view.View;

import com.sms.bjss.R;
import com.sms.bjss.ui.ExitActivity;

class ExitClickListener implements View.OnClickListener {
    final MyFragment fragment;

    ExitClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mainApplication.setRunning(false);
        fragment.mActivity.startActivity(new Intent(fragment.mActivity, ExitActivity.class));
        // overridePendingTransition applies to the startActivity call just made, so it must stay
        // directly after that call.
        fragment.mActivity.overridePendingTransition(R.anim.auto_enter,
                R.anim.auto_exit);
    }

}
