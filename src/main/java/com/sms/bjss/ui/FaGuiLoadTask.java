/*
 * Fetches one page of regulation articles off the UI thread and shows it in a list. The caller
 * passes the page number as a string. A loading dialog from the host is shown first, the
 * repository request runs in the background, and showPage updates the activity's page counters and
 * list adapter. Cancelling the dialog cancels this task through LoadCancelListener.
 */
package com.sms.bjss.ui;

import android.os.AsyncTask;
import android.widget.ListView;

import com.sms.bjss.adapter.RegulationAdapter;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.ui.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;

class FaGuiLoadTask extends AsyncTask<String, Integer, HashMap> {

	final FaGuiListActivity activity;
	private ProgressTaskHost host;
	private ListView listView;
	private LoadingDialog progressDialog;
	private String query;
	private SecurityWebClient repository = SecurityWebClient.getInstance();

	public FaGuiLoadTask(FaGuiListActivity activity, ProgressTaskHost host,
			ListView listView, String query) {
		this.activity = activity;
		this.host = host;
		this.listView = listView;
		this.query = query;
		progressDialog = host.getProgressDialog();
		progressDialog.setOnCancelListener(new LoadCancelListener(this, activity));
	}

	@SuppressWarnings("unchecked")
	@Override
	protected HashMap doInBackground(String... param) {
		return requestPage(param);
	}

	@Override
	protected void onPostExecute(HashMap result) {
		showPage(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog.setMessage("正在加载数据...");
		progressDialog.show();
	}

	@SuppressWarnings("rawtypes")
	protected HashMap requestPage(String... param) {
		// param[0] must be a decimal page number, such as "4" from NextPageListener; any other
		// text throws NumberFormatException.
		Integer currentPage = Integer.parseInt(param[0]);
		return repository.fetchArticlePage(query, currentPage);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void showPage(HashMap result) {
		// A null or empty result only shows an error toast; the page counters and the list keep
		// their old values.
		if (result != null && result.size() > 0) {
			List data = (List) result.get("data");
			String totalPageString = (String) result.get("totalPage");
			String currentPageString = (String) result.get("currentPage");
			activity.totalPageView.setText(totalPageString);
			activity.currentPageView.setText(currentPageString);
			// These counters are what NextPageListener and PreviousPageListener check before they
			// request another page.
			activity.totalPage = Integer.parseInt(totalPageString);
			activity.currentPage = Integer.parseInt(currentPageString);
			RegulationAdapter adapter = new RegulationAdapter(host.getContext(), data);
			listView.setAdapter(adapter);
			progressDialog.dismiss();
		} else {
			host.showToast("发生未知异常,请求失败!");
			progressDialog.dismiss();
		}
		super.onPostExecute(result);
	}
}
