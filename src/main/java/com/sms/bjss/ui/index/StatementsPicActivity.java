/*
 * Builds a query form with a year spinner above an image view. initView fills the spinner and
 * attaches StatementsPicTouchListener to the image. onCreate then wires the search view to
 * StatementsPicQueryClickListener. Two static helpers compute, for a touch event, the distance
 * between pointers 0 and 1 and the midpoint between them.
 */
package com.sms.bjss.ui.index;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sms.bjss.R;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.ui.ActivitySupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StatementsPicActivity extends ActivitySupport {

	SecurityWebClient bjssManager = SecurityWebClient.getInstance();
	private TextView search;
	Context context;
	ImageView statementView;
	Spinner cxny;
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statementspic);
		initView();
		search = (TextView) findViewById(R.id.search);
		search.setOnClickListener(new StatementsPicQueryClickListener(this));
	}



	public void initView() {
		context = this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new StatementsPicBackClickListener(this));
		statementView = (ImageView) findViewById(R.id.statementView);
		// The touch listener receives this activity, so it can reach the package-private fields
		// set in this method.
		statementView.setOnTouchListener(new StatementsPicTouchListener(this));
		cxny = (Spinner) findViewById(R.id.cxny);
		List<String> list = new ArrayList<String>();
		Calendar calendar = Calendar.getInstance();
		// The year is subtracted first, so the list holds 50 entries, from last year back to Y-50,
		// and does not include the current year.
		for (int i = 0; i < 50; i++) {
			calendar.add(Calendar.YEAR, -1);
			list.add(calendar.get(Calendar.YEAR)+"");
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cxny.setAdapter(adapter);
		
		
	}
	// 两点的距离
	public static float distance(MotionEvent event) {
		// Reads pointer indices 0 and 1, so the event must carry at least two pointers. For
		// pointers at (0,0) and (3,4), x=3 and y=4, which gives a distance of 5.
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return (float) Math.sqrt(x * x + y * y);
	}

	/** 
	 * 计算两个触摸点的中点
	 */
	public static PointF mid(MotionEvent event) {
		// Averages pointers 0 and 1. For pointers at (0,0) and (3,4), the midpoint is (1.5, 2).
		// This also needs at least two pointers.
		float midX = (event.getX(1) + event.getX(0)) / 2;
		float midY = (event.getY(1) + event.getY(0)) / 2;
		return new PointF(midX, midY);
	}
}
