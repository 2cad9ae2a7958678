/*
 * Loads the next page only while one exists: with currentPage 3 and totalPage 3, 4 exceeds 3 and
 * the click does nothing.
 */
package com.sms.bjss.ui;

import android.view.View;

class NextPageListener implements View.OnClickListener{
	
	final FaGuiListActivity activity;
	final String query;
	
	NextPageListener(FaGuiListActivity activity, String query){
		this.activity = activity;
		this.query = query;
	}
	@Override
	public void onClick(View v) {
		if(activity.currentPage+1<=activity.totalPage){
			new FaGuiLoadTask(activity, activity, activity.faguiListView, query).execute(activity.currentPage+1+"");
		}
	}

}
