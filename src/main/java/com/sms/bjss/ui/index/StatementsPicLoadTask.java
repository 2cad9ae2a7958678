/*
 * Fetches the image stream for one year in the background behind the loading dialog and decodes it
 * to a bitmap there. On the UI thread it then puts the bitmap into the activity's image view or,
 * when there is no bitmap, shows a long toast.
 */
package com.sms.bjss.ui.index;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sms.bjss.ui.view.LoadingDialog;

import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads the statement image for one year and shows it in the activity's image view.
 */
class StatementsPicLoadTask extends AsyncTask<String, Integer, Bitmap> {
	final StatementsPicActivity activity;
	private String year;
	private LoadingDialog progressDialog;
	
	StatementsPicLoadTask(StatementsPicActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPicture(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showPicture(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = activity.getProgressDialog();
		progressDialog.setOnCancelListener(new StatementsPicLoadCancelListener(this));
		progressDialog.setMessage("正在加载数据...");
		progressDialog.show();
		super.onPreExecute();
	}
	
	protected Bitmap loadPicture(String... params) {
		// Precondition: one argument, the year; a call with no argument throws here.
		year = params[0];
		InputStream is = activity.bjssManager.fetchInsurancePolicyImage(year);
		// Decoding on the worker thread keeps network reads and bitmap work off the UI thread; a
		// stream that cannot be decoded yields null.
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		// The stream is closed once decoded, which releases its connection.
		try {
			if (is != null)
				is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	protected void showPicture(Bitmap result) {
		try {
			// A null bitmap is reported as no matching data, not as a network error.
			if (result != null) {
				activity.statementView.setImageBitmap(result);
				progressDialog.dismiss();
			} else {
				Toast.makeText(activity.context, "抱歉，根据查询条件，没有获取符合条件的个人用户信息!", Toast.LENGTH_LONG).show();
				progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
			progressDialog.dismiss();
		}
	}
}
