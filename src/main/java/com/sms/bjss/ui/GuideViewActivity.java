/*
 * Builds the first-run guide: one full-size ImageView for each drawable in pages, and one small
 * indicator dot per page added to viewGroup. The pager gets a GuidePageAdapter that reads
 * pageViews and a GuidePageChangeListener that is given this screen. pageViews and imageViews are
 * package-private so those two can reach them, and both must be filled before the adapter is set.
 */
package com.sms.bjss.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sms.bjss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide: pages with one indicator dot each; GuidePageChangeListener leaves on the last.
 */
public class GuideViewActivity extends ActivitySupport {

	private ViewPager viewPager;
	List<View> pageViews;
	ImageView[] imageViews;
	private ViewGroup viewGroup;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_view);
		viewPager = (ViewPager) findViewById(R.id.guidePages);
		viewGroup = (ViewGroup) findViewById(R.id.viewGroup);
		int[] pages = { R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3 };
		pageViews = new ArrayList<View>();
		for (int i = 0; i < pages.length; i++) {
			ImageView page = new ImageView(this);
			// FIT_XY stretches each image to the page's full size, ignoring its aspect ratio.
			page.setScaleType(ImageView.ScaleType.FIT_XY);
			page.setImageResource(pages[i]);
			pageViews.add(page);
		}
		// Sized from pageViews, so dot i belongs to page i; with three pages there are three dots.
		imageViews = new ImageView[pageViews.size()];
		for (int i = 0; i < pageViews.size(); i++) {
			ImageView dot = new ImageView(this);
			// Each dot is 20 by 20 pixels with 10 pixels on each side, so three dots span 3 × 40 =
			// 120 pixels.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
			params.setMargins(10, 0, 10, 0);
			dot.setLayoutParams(params);
			// The first page starts selected.
			if (i == 0) {
				dot.setBackgroundResource(R.drawable.page_indicator_cur);
			} else {
				dot.setBackgroundResource(R.drawable.page_indicator);
			}
			imageViews[i] = dot;
			viewGroup.addView(dot);
		}
		// Set only after pageViews is filled, since the adapter's getCount reads its size.
		viewPager.setAdapter(new GuidePageAdapter(this));
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
	}
}
