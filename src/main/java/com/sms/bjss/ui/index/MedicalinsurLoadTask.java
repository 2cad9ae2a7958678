/*
 * Fetches the medical-insurance account page, with no arguments, on a background thread behind the
 * activity's loading dialog. On the UI thread it either treats a login redirect as an expired
 * session and returns to MainActivity, or cleans the HTML through the manager and loads it into
 * the activity's own WebView. It changes only the two file-URL settings of that WebView.
 */
package com.sms.bjss.ui.index;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.ui.view.LoadingDialog;

class MedicalinsurLoadTask extends AsyncTask<Void, Integer, String> {	
	final MedicalinsurActivity activity;
	private LoadingDialog progressDialog;
	
	MedicalinsurLoadTask(MedicalinsurActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		return loadHtml(params);
	}

	@Override
	protected void onPostExecute(String response) {
		showHtml(response);
	}

	@Override
	protected void onPreExecute() {
		// Attaching the cancel listener before show() lets a cancel during the fetch stop this
		// task; AsyncTask then skips onPostExecute.
		progressDialog = activity.getProgressDialog();
		progressDialog.setOnCancelListener(new MedicalinsurLoadCancelListener(this));
		progressDialog.setMessage("正在加载数据...");
		progressDialog.show();
		super.onPreExecute();
	}	
	
	protected String loadHtml(Void... params) {
		return activity.bjssManager.fetchMedicalInfo();
	}

	protected void showHtml(String result) {
		try {
			// Null means the fetch failed; each branch and the catch dismiss the dialog.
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
					String mainHtml = activity.bjssManager.cleanQueryResult(result);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						activity.mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
						activity.mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
					}
					activity.mWebView.loadDataWithBaseURL("file://" + activity.getAppPicPath(),mainHtml,"text/html", "UTF-8", "");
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
