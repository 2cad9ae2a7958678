/*
 * Feeds the guide's ready-made page views to the ViewPager, reading GuideViewActivity.pageViews
 * for both the count and each page. A page is added to the container when the pager asks for it
 * and removed when the pager drops it.
 */
package com.sms.bjss.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Hands the guide's page views to its ViewPager.
 */
class GuidePageAdapter extends PagerAdapter {

	final GuideViewActivity activity;

	GuidePageAdapter(GuideViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so identity is the match.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = activity.pageViews.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Undoes the addView in instantiateItem, so a page can be added again when the pager
		// returns to it.
		container.removeView((View) object);
	}
}
