/*
 * Reuses one static Toast, so quick successive messages replace its text instead of queueing.
 */
package com.sms.bjss.f;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastHelper {

	static Toast toast;
	/**
	 * Handler() binds to the Looper of the thread that loads this class, so that first use must
	 * happen on a thread with a Looper.
	 */
	private static Handler handler = new Handler();
	private static Runnable dismissTask = new ToastCancelRunnable();
	


	public static void showToast(Context appContext, String text) {
		handler.removeCallbacks(dismissTask);
		// toast存在时直接使用，创建toast后，会在1秒后自动消失
		if (toast != null) {
			toast.setText(text);
		} else {			
			toast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
			handler.postDelayed(dismissTask, 1000);
		}
		toast.show();
	}
	
}
