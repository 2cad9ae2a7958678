/*
 * Opens the detail screen for a tapped regulation row. It passes the row's URL as the href extra
 * and a fixed title as the type extra, and NoticeInfoActivity reads both back.
 */
package com.sms.bjss.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sms.bjss.R;
import com.sms.bjss.d.AccountInfo;

class FaGuiItemClickListener implements AdapterView.OnItemClickListener{
	final FaGuiListActivity activity;
	
	FaGuiItemClickListener(FaGuiListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TextView title = (TextView) view.findViewById(R.id.regulation_item_title);
		// The row's AccountInfo is expected in the title view's tag; a missing tag fails on
		// getUrl.
		AccountInfo accountInfo = (AccountInfo) title.getTag();
		Intent intent = new Intent();
		intent.putExtra("href", accountInfo.getUrl());
		// This string becomes the detail screen's toolbar title.
		intent.putExtra("type", "政策法规详情");
		intent.setClass(activity.context, NoticeInfoActivity.class);
		activity.startActivity(intent);
	}
}
