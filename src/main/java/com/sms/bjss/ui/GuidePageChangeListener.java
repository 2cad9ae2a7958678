/*
 * Drives the first-run guide pager. Reaching the last page marks first run as done, saves the
 * settings and opens the main screen; earlier pages only update the dot indicators.
 */
package com.sms.bjss.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.R;
import com.sms.bjss.d.UserSettings;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

	final GuideViewActivity activity;

	GuidePageChangeListener(GuideViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// 设置底部小点选中状态
		if (position == activity.imageViews.length-1) {
			UserSettings userSettings=activity.getLoginConfig();
			userSettings.setFirstRun(false);
			activity.saveLoginConfig(userSettings);
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
		}else{
			// The loop covers every index but the last. For four pages and position 1, dot 1 gets
			// the current style and dots 0 and 2 get the plain one.
			for (int i = 0; i < activity.imageViews.length-1; i++) {
				activity.imageViews[position].setBackgroundResource(R.drawable.page_indicator_cur);
				if (position != i) {
					activity.imageViews[i].setBackgroundResource(R.drawable.page_indicator);
				}
			}
		}
	}

}
