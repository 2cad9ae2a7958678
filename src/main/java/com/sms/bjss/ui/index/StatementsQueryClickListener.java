package com.sms.bjss.ui.index;

import android.view.View;

/**
 * Starts a statement load for the year currently chosen in the spinner.
 */
class StatementsQueryClickListener implements View.OnClickListener {
	final StatementsActivity activity;
	
	StatementsQueryClickListener(StatementsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Assumes the spinner holds String items and has a selection; a null selection throws on
		// toString.
		String year = (String) activity.cxny.getSelectedItem();
		new StatementsLoadTask(activity).execute(year.toString());
	}
}
