/*
 * Loads one category's item list off the UI thread and shows it in a ListView. onPreExecute hides
 * the list and shows the loading view. doInBackground fetches the catalog for categoryId. showList
 * then either installs a RegulationAdapter and swaps the two views back, or, on a null or empty
 * result, hides the loading view and shows a timeout toast through the host.
 */
package com.sms.bjss.e;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sms.bjss.adapter.RegulationAdapter;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.d.AccountInfo;
import com.sms.bjss.ui.ProgressTaskHost;

import java.util.List;

public class ListLoadTask extends AsyncTask {
	private SecurityWebClient repository = SecurityWebClient.getInstance();

	private ProgressTaskHost activity;
	private ListView listView;
	private LinearLayout loadingView;
	private int categoryId;

	@Override
	protected Object doInBackground(Object[] params) {
		// Arrays.copyOf into a String[] throws ArrayStoreException if any execute argument is not
		// a String; fetchList ignores the values.
		return fetchList(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		showList((List<AccountInfo>) result);
	}
	
	public ListLoadTask(ProgressTaskHost activity,ListView listView,LinearLayout loadingView, int categoryId) {
		this.activity = activity;
		this.listView = listView;
		this.loadingView = loadingView;
		this.categoryId = categoryId;
	}
		
	@Override
	protected void onPreExecute() {
		listView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}
	
	protected List<AccountInfo> fetchList(String... params) {
		return repository.fetchCatalog(categoryId);
	}
	
	protected void showList(List<AccountInfo> resources) {
		// An empty list counts as a failure, so the ListView stays hidden and the toast is shown.
		if (resources != null && resources.size() > 0) {
			RegulationAdapter adapter = new RegulationAdapter(activity.getContext(), resources);
			listView.setAdapter(adapter);
			listView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);		
		} else {
			loadingView.setVisibility(View.GONE);
			activity.showToast("发生未知异常,请求超时!");
		}	
		super.onPostExecute(resources);
	}
	
}
