/*
 * Builds a query form for payment records with two spinners: one for insurance type and one for
 * year. initView fills both spinners and assigns the search view. onCreate then attaches
 * FourInsurSearchListener to search. That listener reads the package-private xz and nd fields and
 * starts FourInsurPaymentLoadTask with the two selections. initView has to run before the listener
 * is attached, because search is null until initView assigns it.
 */
package com.sms.bjss.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sms.bjss.R;
import com.sms.bjss.d.NamedValue;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.ui.ActivitySupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FourInsurPaymentActivity extends ActivitySupport {

	SecurityWebClient bjssManager = SecurityWebClient.getInstance();
	private TextView search;
	Context context;
	Spinner xz;
	Spinner nd;
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fourinsurpayment);
		context= this;
		// Must run before the next line, which dereferences search.
		initView();
		search.setOnClickListener(new FourInsurSearchListener(this));
	}

	public void initView() {
		context= this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(this.getTitle());
		 setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new FourInsurPaymentBackClickListener(this));
		xz = (Spinner) findViewById(R.id.xz);
		 nd=(Spinner) findViewById(R.id.nd);
		search = (TextView) findViewById(R.id.search);
		
		// Each entry is a two-string NamedValue. The list order is also the spinner order, so "04"
		// comes before "03" on screen. ArrayAdapter shows each item through its toString().
		List<NamedValue> list = new ArrayList<NamedValue>();
		list.add(new NamedValue("01", "养老"));
		list.add(new NamedValue("02", "失业"));
		list.add(new NamedValue("04", "工伤"));
		list.add(new NamedValue("03", "医疗"));
		list.add(new NamedValue("05", "生育"));
		ArrayAdapter<NamedValue> adapter = new ArrayAdapter<NamedValue>(
				this, android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		xz.setAdapter(adapter);
		
		xz.requestFocus();
		// Holds the current year Y followed by Y-1 down to Y-50, which is 51 strings with the
		// newest first. The spinner therefore opens on the current year.
		List<String> years = new ArrayList<String>();
		
		Calendar calendar=Calendar.getInstance();
		years.add(calendar.get(Calendar.YEAR)+"");
		// The first entry is added before the loop, so each pass subtracts one year and then
		// records it.
		for (int i=0; i<50; i++){
			calendar.add(Calendar.YEAR, -1);
			years.add(calendar.get(Calendar.YEAR)+"");
		}
		ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, years);
		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		nd.setAdapter(yearAdapter);

	}

}
