/*
 * Loads a captcha image for the login screen on a background thread. onPreExecute hides the image
 * and its companion view behind a loading bar. loadCaptcha either reports maintenance through
 * progress or fetches and decodes the image stream. showCaptcha then restores the views and shows
 * the bitmap or a failure toast.
 */
package com.sms.bjss.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import com.sms.bjss.f.StringUtil;

import java.io.IOException;
import java.io.InputStream;

class CaptchaLoadTask extends AsyncTask<Void, String, Bitmap> {

	final LoginActivity activity;

	CaptchaLoadTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Bitmap doInBackground(Void... param) {
		return loadCaptcha(param);
	}

	@Override
	protected void onProgressUpdate(String... result) {
		showCaptchaError(result);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showCaptcha(result);
	}

	@Override
	protected void onPreExecute() {
		activity.lodingbar.setVisibility(View.VISIBLE);
		activity.safecode.setVisibility(View.GONE);
		activity.kanbuqing.setVisibility(View.GONE);
		super.onPreExecute();
	}

	protected Bitmap loadCaptcha(Void... param) {
		Bitmap bitmapImage = null;
		// Under maintenance no request is made; the message goes out through publishProgress and
		// null is returned.
		if(activity.csibizService.isMaintenance()){
			publishProgress("系统正在升级维护,暂停该服务");
		}else{
			InputStream inputStream = activity.csibizService.getValidationCode();
			// decodeStream yields null when the stream cannot be decoded, and showCaptcha reports
			// that as a failure.
			bitmapImage = BitmapFactory.decodeStream(inputStream);
			try {
				if (inputStream != null)
					inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmapImage;
	}

	protected void showCaptchaError(String... result) {
		if (!StringUtil.isBlank(result[0])) {
			activity.showToast(result[0]);
		}
	}

	protected void showCaptcha(Bitmap result) {
		activity.lodingbar.setVisibility(View.GONE);
		activity.safecode.setVisibility(View.VISIBLE);
		activity.kanbuqing.setVisibility(View.VISIBLE);
		if(result!=null){
			activity.safecode.setImageBitmap(result);
		}else{
			activity.showToast("获取验证码失败");
		}
	}
}
