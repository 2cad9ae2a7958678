/*
 * Back-navigation handler for ModifyPwActivity; a click runs onBackPressed, the same path the
 * system back key takes.
 */
package com.sms.bjss.ui.my;

import android.view.View;

class ModifyPwNavListener implements View.OnClickListener {
    final ModifyPwActivity activity;

    ModifyPwNavListener(ModifyPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }

}
