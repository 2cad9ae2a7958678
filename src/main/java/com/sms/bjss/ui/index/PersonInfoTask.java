/*
 * Fetches the user's personal information on a background thread and shows it in
 * PersonInfoActivity's web view. onPreExecute takes the activity's loading dialog, attaches a
 * PersonInfoCancelListener so that cancelling the dialog cancels this task, and shows it.
 * doInBackground calls fetchPersonalInfo on the activity's bjssManager. onPostExecute passes the
 * returned string to showResult on the UI thread.
 */
package com.sms.bjss.ui.index;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.ui.view.LoadingDialog;

class PersonInfoTask extends AsyncTask<Void, Void, String> {
    final PersonInfoActivity activity;

    private LoadingDialog progressDialog;

    PersonInfoTask(PersonInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onPreExecute() {
        progressDialog = activity.getProgressDialog();
        // The listener is attached before show() so a cancel during the fetch stops the task. A
        // cancelled task skips onPostExecute, so in that case the listener's dismiss is what
        // closes the dialog.
        progressDialog.setOnCancelListener(new PersonInfoCancelListener(this));
        progressDialog.setMessage("正在加载数据...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        return fetchPersonInfo(params);
    }

    @Override
    protected void onPostExecute(String s) {
        showResult(s);
    }

    protected String fetchPersonInfo(Void... params) {
        return activity.bjssManager.fetchPersonalInfo();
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
                    String html=activity.bjssManager.wrapHtmlWithPhoto(result);
                    activity.personView.loadDataWithBaseURL("file://"+activity.getAppPicPath(), html, "text/html", "utf-8", null);
                }
                progressDialog.dismiss();
            } else {
                Toast.makeText(activity.context, "对不起,加载失败,请重试!", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            // Exceptions are only logged, but the dialog is still dismissed so the screen is not
            // left blocked behind it.
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
}
