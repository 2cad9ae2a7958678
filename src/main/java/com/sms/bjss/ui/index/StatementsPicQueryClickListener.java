package com.sms.bjss.ui.index;

import android.view.View;

/**
 * Starts a load of the statement image for the year chosen in the spinner.
 */
class StatementsPicQueryClickListener implements View.OnClickListener {
	final StatementsPicActivity activity;
	
	StatementsPicQueryClickListener(StatementsPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Assumes the spinner holds String items and has a selection; a null selection throws on
		// toString.
		String year = (String) activity.cxny.getSelectedItem();
		new StatementsPicLoadTask(activity).execute(year.toString());
	}
}
