/*
 * Loads one article off the UI thread and renders it. doInBackground passes the AccountInfo given
 * to the constructor to SecurityWebClient.fetchArticleContent, ignoring any execute arguments.
 * onPostExecute then shows the returned content as HTML in the WebView, or shows a timeout toast
 * through the host when the result is null.
 */
package com.sms.bjss.e;

import android.os.AsyncTask;
import android.webkit.WebView;

import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.d.AccountInfo;
import com.sms.bjss.ui.ProgressTaskHost;

public class HtmlLoadTask extends AsyncTask {
	private SecurityWebClient repository = SecurityWebClient.getInstance();

	private ProgressTaskHost activity;
	private WebView webView;
	private AccountInfo accountInfo;

	@Override
	protected Object doInBackground(Object[] params) {
		return fetchInfo(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((AccountInfo) result);
	}
	
	public HtmlLoadTask(ProgressTaskHost activity,WebView webView, AccountInfo accountInfo) {
		this.activity = activity;
		this.accountInfo = accountInfo;
		this.webView = webView;
	}
		
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	protected AccountInfo fetchInfo(String... params) {
		return repository.fetchArticleContent(accountInfo);
	}
	
	protected void showResult(AccountInfo resource) {
		if (resource != null) {   
			// The base URL is a local file folder, so relative image paths in the HTML resolve
			// against that folder on device storage.
			webView.loadDataWithBaseURL("file:///sdcard/images/photo/", resource.getContent(), "text/html", "utf-8", null);
		} else {
			activity.showToast("发生未知异常,请求超时!");
		}	
		super.onPostExecute(resource);
	}
	
}
