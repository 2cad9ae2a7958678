/*
 * Holds the splash screen briefly on a background thread. It then opens the guide pages on first
 * run, or the main screen otherwise, and finishes the splash activity.
 */
package com.sms.bjss.ui;

import android.content.Intent;
import android.os.AsyncTask;

import com.hyphenate.chatuidemo.ui.MainActivity;

class WelcomeCheckTask extends AsyncTask<String, Integer, Integer> {

	final WelcomeActivity activity;

	WelcomeCheckTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(String... param) {
		return checkVersion(param);
	}

	@Override
	protected void onProgressUpdate(Integer... result) {
		showVersionResult(result);
	}

	@Override
	protected void onPostExecute(Integer result) {
		navigateToMain(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Integer checkVersion(String... param) {
		// 在欢迎页停留两秒
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The result is a fixed 0, so navigateToMain's choice depends only on the first-run flag.
		return 0;
	}

	protected void showVersionResult(Integer... result) {
		// Only the value 2 has a message; other values show nothing.
		switch (result[0]) {
		case 2:
			activity.showToast("当前版本最新");
			break;
		}
	}

	protected void navigateToMain(Integer result) {
		super.onPostExecute(result);
		Intent intent = new Intent();
		// When isFirstRun is set, the guide pages are shown; GuidePageChangeListener clears it on
		// the last page.
		if(activity.loginConfig.isFirstRun()){
			intent.setClass(ActivitySupport.context, GuideViewActivity.class);
		}else{
			intent.setClass(ActivitySupport.context, MainActivity.class);
		}
		activity.startActivity(intent);
		// Finishing keeps the splash screen out of the back stack.
		activity.finish();
	}

}
