/*
 * Fetches card status through bjssManager.fetchCardStatus on a background thread and renders it in
 * SheBaoKaStatusActivity's mWebView. onPreExecute shows the activity's loading dialog with a
 * SheBaoKaStatusCancelListener attached, so cancelling the dialog cancels the task. onPostExecute
 * passes the string to showResult on the UI thread, which has three outcomes. A response
 * containing the login-check path clears the logged-in flag, opens MainActivity and finishes this
 * activity. Any other text is passed through wrapHtml and loaded. Null shows a retry toast.
 */
package com.sms.bjss.ui.index;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.ui.view.LoadingDialog;

class SheBaoKaStatusTask extends AsyncTask<Void,Void,String> {
    final SheBaoKaStatusActivity activity;
    private LoadingDialog progressDialog;

    SheBaoKaStatusTask(SheBaoKaStatusActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onPreExecute() {
        progressDialog = activity.getProgressDialog();
        progressDialog.setOnCancelListener(new SheBaoKaStatusCancelListener(this));
        progressDialog.setMessage("正在加载数据...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        return fetchSheBaoKaStatus(params);
    }

    @Override
    protected void onPostExecute(String s) {
        showResult(s);
    }

    protected String fetchSheBaoKaStatus(Void... params) {
        return activity.bjssManager.fetchCardStatus();
    }

    protected void showResult(String result) {
        try {
            if (result != null) {
                // A redirect to the login check page means the session has expired
                if (result.contains("/csibiz/indinfo/login_check")) {
                    Toast.makeText(activity.context, "对不起,登陆信息失效，请重新登陆!", Toast.LENGTH_SHORT).show();
                    activity.mainApplication.setLoggedIn(false);
                    activity.startActivity(new Intent(activity.context, MainActivity.class));
                    activity.finish();
                } else {
                    String html=activity.bjssManager.wrapHtml(result);
                    activity.mWebView.loadDataWithBaseURL("file://"+activity.getAppPicPath(), html, "text/html", "utf-8", null);
                }
                progressDialog.dismiss();
            } else {
                Toast.makeText(activity.context, "对不起,加载失败,请重试!", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.context, "对不起,加载失败,请重试!", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    }
}
