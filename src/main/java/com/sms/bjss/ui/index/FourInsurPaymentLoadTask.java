/*
 * Runs one payment-record fetch on a background thread while the activity's loading dialog is
 * shown. On the UI thread it then either sends the user back to MainActivity when the response is
 * a login redirect, or sets up the screen's WebView and shows the response with its links made
 * absolute. onPreExecute wires the dialog's cancel to this task, doInBackground hands its two
 * string arguments to the manager, and onPostExecute passes the raw response to showPage.
 */
package com.sms.bjss.ui.index;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.R;
import com.sms.bjss.ui.view.LoadingDialog;

/**
 * Loads the payment page of one insurance type in one year and shows it in a WebView.
 */
class FourInsurPaymentLoadTask extends AsyncTask<String, Integer, String> {	
	final FourInsurPaymentActivity activity;
	private String insuranceType;	
	private LoadingDialog progressDialog;
	
	FourInsurPaymentLoadTask(FourInsurPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		return loadPage(params);
	}

	@Override
	protected void onPostExecute(String response) {
		showPage(response);
	}

	@Override
	protected void onPreExecute() {
		// The dialog comes from the activity; attaching the cancel listener before show() lets a
		// cancel during the fetch stop this task, and after cancel(true) AsyncTask skips
		// onPostExecute, so showPage does not run.
		progressDialog = activity.getProgressDialog();		
		progressDialog.setOnCancelListener(new FourInsurPaymentLoadCancelListener(this));
		progressDialog.setMessage("正在加载数据...");
		progressDialog.show();
		super.onPreExecute();
	}

	/**
	 * The caller must pass two parameters, the insurance type code and then the year, or this
	 * indexing throws.
	 */
	protected String loadPage(String... params) {
		insuranceType = params[0];
		String year = params[1];
		return activity.bjssManager.fetchPaymentRecords(insuranceType, year);
	}
	
	protected void showPage(String result) {
		try {
			// A null response is treated as a network failure; every path below, including the
			// catch, dismisses the dialog so it does not stay open.
			if (result != null) {
				if (result.contains("/csibiz/indinfo/login_check")) // 如果跳转到登陆页面,说明登陆信息失效
				{
					Toast.makeText(activity.context, "对不起,登陆信息失效，请重新登陆!", Toast.LENGTH_SHORT).show();
					// 设置当前状态为未登录
					activity.mainApplication.setLoggedIn(false);
					Intent intent = new Intent(activity.context, MainActivity.class);
					activity.startActivity(intent);
					activity.finish();
				} else {
					WebView webview = (WebView) activity.findViewById(R.id.fiprvWebView);
					webview.requestFocus();
					WebSettings webSettings = webview.getSettings();						
					webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);						
					webSettings.setJavaScriptEnabled(true);// 可用JS
					webSettings.setSupportZoom(true);// 支持缩放
					webSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件
					webSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件						
					webSettings.setAllowFileAccess(true);// 允许访问文件
					// The file-URL access setters exist only from API 16, hence the version check;
					// turning them off keeps script in file-based pages from reading other files
					// or other origins.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						webSettings.setAllowFileAccessFromFileURLs(false);
						webSettings.setAllowUniversalAccessFromFileURLs(false);
					}
					webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加载缓存内容
					webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
					//修改所有的相对路径为绝对路径
					String newHtml =activity.bjssManager.absolutizeLinks(result);					
					// Relative references in the HTML resolve against the base URL, which is the
					// app's picture directory given as a file URL.
					webview.loadDataWithBaseURL("file://" + activity.getAppPicPath(), newHtml,"text/html","UTF-8", "");
				}
				progressDialog.dismiss();
			} else {
				Toast.makeText(activity.context, "对不起,网络异常,加载失败,请重试!", Toast.LENGTH_SHORT).show();
				progressDialog.dismiss();
			}			
		} catch (Exception e) {
			e.printStackTrace();
			progressDialog.dismiss();
		}
	}
}
