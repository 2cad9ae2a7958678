/*
 * Fetches the personal-change check page in the background while the loading dialog is up. On the
 * UI thread it either logs the user out and returns to MainActivity on a login redirect, or loads
 * the HTML unchanged into the activity's WebView. Unlike the other page tasks, it passes a null
 * history URL and does no link rewriting or cleaning.
 */
package com.sms.bjss.ui.index;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.ui.view.LoadingDialog;

class ModifyUserInfoLoadTask extends AsyncTask<Void, Integer, String> {
	final ModifyUserInfoActivity activity;
	private LoadingDialog progressDialog;
	
	ModifyUserInfoLoadTask(ModifyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		return loadUserInfo(params);
	}

	@Override
	protected void onPostExecute(String response) {
		showUserInfo(response);
	}

	@Override
	protected void onPreExecute() {
		// The listener is attached before show(), so a cancel during the fetch stops this task and
		// AsyncTask then skips showUserInfo.
		progressDialog = activity.getProgressDialog();
		progressDialog.setOnCancelListener(new ModifyUserInfoLoadCancelListener(this));
		progressDialog.setMessage("正在加载数据...");
		progressDialog.show();
		super.onPreExecute();
	}
	
	protected String loadUserInfo(Void... params) {
		return activity.bjssManager.fetchPersonalChangeCheck();
	}

	protected void showUserInfo(String result) {
	try {			
			// Null is treated as a failed load; the dialog is dismissed on every path, including
			// after an exception.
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
					// These two setters exist only from API 16, so older devices skip them.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						activity.mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
						activity.mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
					}
					// 显示当前渲染的页面
					activity.mWebView.loadDataWithBaseURL("file://" + activity.getAppPicPath(), result,"text/html", "utf-8", null);
				}
				progressDialog.dismiss();
			} else {
				Toast.makeText(activity.context, "对不起,加载失败,请重试!", Toast.LENGTH_SHORT).show();
				progressDialog.dismiss();
			}			
		} catch (Exception e) {
			e.printStackTrace();
			progressDialog.dismiss();
		}
	}
}
