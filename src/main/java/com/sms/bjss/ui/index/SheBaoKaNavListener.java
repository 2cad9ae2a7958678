/*
 * Routes a toolbar navigation click to SheBaoKaStatusActivity.onBackPressed, so the arrow and the
 * system back key share one path.
 */
package com.sms.bjss.ui.index;

import android.view.View;

class SheBaoKaNavListener implements View.OnClickListener {
	private final SheBaoKaStatusActivity activity;
	SheBaoKaNavListener (SheBaoKaStatusActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
