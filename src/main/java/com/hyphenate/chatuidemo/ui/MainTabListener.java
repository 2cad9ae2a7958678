/*
 * Switches the main screen between its two tabs when either tab button is tapped, working directly
 * on MainActivity's mTabs, fragments and currentTabIndex, which onCreate must have filled before
 * any click. The clicked id picks the target index. When that differs from the current one, a
 * single transaction hides the old fragment and shows the new one, and then the buttons' selected
 * state and the stored index follow.
 */
package com.hyphenate.chatuidemo.ui;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.sms.bjss.R;

/**
 * Shows the tapped tab's fragment, hides the current one and moves the selection.
 */
class MainTabListener implements View.OnClickListener {
	final MainActivity activity;

	MainTabListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Starting from the current index means a view with neither id leaves index unchanged, so
		// the check below skips all work.
		int index = activity.currentTabIndex;
		switch (v.getId()) {
		case R.id.btn_shebao:
			index = 0;
			break;
		case R.id.btn_setting:
			index = 1;
			break;
		}
		// Tapping the tab already shown, for example index 0 while currentTabIndex is 0, does
		// nothing.
		if (index != activity.currentTabIndex) {
			FragmentTransaction trx = activity.getSupportFragmentManager().beginTransaction();
			trx.hide(activity.fragments[activity.currentTabIndex]);
			trx.show(activity.fragments[index]).commit();
			activity.mTabs[activity.currentTabIndex].setSelected(false);
			activity.mTabs[index].setSelected(true);
			// Updated last, because the hide and the deselect above still need the old index.
			activity.currentTabIndex = index;
		}
	}
}
