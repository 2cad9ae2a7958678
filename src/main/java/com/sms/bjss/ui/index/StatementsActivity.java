/*
 * Builds a query form with a year spinner. initView fills the spinner, and onCreate then assigns
 * search and attaches StatementsQueryClickListener, which receives this activity with cxny already
 * filled.
 */
package com.sms.bjss.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sms.bjss.R;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.ui.ActivitySupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StatementsActivity extends ActivitySupport {
	
	SecurityWebClient bjssManager = SecurityWebClient.getInstance();
	private TextView search;
	Context context;
	Spinner cxny;
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statements);
		initView();
		// search is assigned here, after initView rather than inside it, and must be set before
		// the listener is attached on the next line.
		search = (TextView) findViewById(R.id.search);
		search.setOnClickListener(new StatementsQueryClickListener(this));
	}

	public void initView() {
		context= this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		 setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new StatementsBackClickListener(this));
		cxny=(Spinner) findViewById(R.id.cxny);
		List<String> list = new ArrayList<String>();
		Calendar calendar = Calendar.getInstance();
		// The year is subtracted before it is recorded, so the list holds Y-1 down to Y-50, 50
		// strings in all, and the current year Y is absent. With Y = 100, the first entry is 99
		// and the last is 50.
		for (int i = 0; i < 50; i++) {
			calendar.add(Calendar.YEAR, -1);
			list.add(calendar.get(Calendar.YEAR)+"");
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cxny.setAdapter(adapter);
	}
}
