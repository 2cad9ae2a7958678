/*
 * Cancels the shared ToastHelper toast; ToastHelper schedules it after one second.
 */
package com.sms.bjss.f;

final class ToastCancelRunnable implements Runnable {

	@Override
	public void run() {
		ToastHelper.toast.cancel();
	}

}
