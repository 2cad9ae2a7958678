/*
 * Lists a catalog's articles one page at a time. onCreate reads the catalog address and the title
 * from the intent, hands the address to the previous and next page listeners, and starts
 * FaGuiLoadTask for page "1". The task, the page listeners and the item click listener all receive
 * this screen, and through it they can reach its package-private list, page labels and page
 * counters.
 */
package com.sms.bjss.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.sms.bjss.R;

/**
 * Paged list of the articles of the catalog in the "href" extra, titled by the "title" extra.
 */
public class FaGuiListActivity extends ActivitySupport {

	private Toolbar toolbar;
	ListView faguiListView;
	TextView currentPageView;
	TextView totalPageView;
	/**
	 * Both counters begin at 1, the same page the first load asks for.
	 */
	int currentPage = 1;
	int totalPage = 1;
	private Button previousButton;
	private Button nextButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fagui);
		Intent intent = getIntent();
		// Passed unchanged to both page listeners and to the first load, so their page requests
		// all use this one catalog address.
		String href = intent.getStringExtra("href");
		String title = intent.getStringExtra("title");
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new FaGuiBackListener(this));
		faguiListView = (ListView) findViewById(R.id.fagui_list);
		currentPageView = (TextView) findViewById(R.id.currentPageView);
		totalPageView = (TextView) findViewById(R.id.totalPageView);
		previousButton = (Button) findViewById(R.id.previous_page);
		nextButton = (Button) findViewById(R.id.next_page);
		previousButton.setOnClickListener(new PreviousPageListener(this, href));
		nextButton.setOnClickListener(new NextPageListener(this, href));
		faguiListView.setOnItemClickListener(new FaGuiItemClickListener(this));
		// The page number goes to the task as a string argument of execute.
		new FaGuiLoadTask(this, this, faguiListView, href).execute("1");
	}
}
