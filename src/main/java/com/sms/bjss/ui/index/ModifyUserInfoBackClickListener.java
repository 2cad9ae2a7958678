/*
 * Click handler for the user-info screen's back button that delegates to the activity's standard
 * Back-key behaviour.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class ModifyUserInfoBackClickListener implements View.OnClickListener {
	final ModifyUserInfoActivity activity;
	
	ModifyUserInfoBackClickListener(ModifyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
