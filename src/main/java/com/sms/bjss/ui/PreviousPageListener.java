/*
 * Loads the previous page only when one exists: on page 1, 0 is not above 0 and the click does
 * nothing.
 */
package com.sms.bjss.ui;

import android.view.View;

class PreviousPageListener implements View.OnClickListener{
	
	final FaGuiListActivity activity;
	final String query;
	
	PreviousPageListener(FaGuiListActivity activity, String query){
		this.activity = activity;
		this.query = query;
	}
	@Override
	public void onClick(View v) {
		if(activity.currentPage-1>0){
			new FaGuiLoadTask(activity, activity, activity.faguiListView, query).execute(activity.currentPage-1+"");
		}
	}

}
