/*
 * Logs in with the account and password held in UserSettings plus a verification code passed as
 * the first execute argument. The constructor takes the activity's progress dialog and wires its
 * cancel to this task. onPreExecute shows the dialog, and showLoginResult dismisses it, then
 * branches on the integer code returned by SecurityWebClient.login. On code 0 it registers a JPush
 * alias, signs in to Umeng analytics, saves the username, marks the app logged in, saves the
 * settings and opens MainActivity. On each listed error code it toasts a message and asks the
 * activity for a new safe code.
 */
package com.sms.bjss.e;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.R;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.d.UserSettings;
import com.sms.bjss.f.UserPrefs;
import com.sms.bjss.ui.LoginActivity;
import com.sms.bjss.ui.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

public class LoginTask extends AsyncTask {
	/**
	 * login() fills account and password on the background thread; showLoginResult reads account
	 * after doInBackground has finished.
	 */
	String account;
	String password;
	 
	private LoadingDialog progressDialog;
	private SecurityWebClient repository = SecurityWebClient.getInstance();
	private LoginActivity activity;
	private UserSettings settings;
	private Context context;

	@Override
	protected Object doInBackground(Object[] params) {
		return login(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		showLoginResult((Integer) result);
	}
	
	public LoginTask(LoginActivity activity,UserSettings settings) {
		super();
		this.activity = activity;
		this.settings = settings;		
		this.progressDialog = activity.getProgressDialog();
		
		progressDialog.setOnCancelListener(new LoginCancelListener(this));				
		this.context = activity.getContext();
	}

	@Override
	protected void onPreExecute() {
		progressDialog.setMessage("正在登录...");
		progressDialog.show();
		super.onPreExecute();
	}
	
	protected Integer login(String... params) {
		account = settings.getAccount();
		password = settings.getPassword();				 
		// At least one execute argument is required; calling execute() with none throws
		// ArrayIndexOutOfBoundsException here.
		String vc = params[0];
		
		return repository.login(account, password, vc);
	}
	
	protected void showLoginResult(Integer result) {
		progressDialog.dismiss();
		
		// The Integer is unboxed for the switch, so a null result throws NullPointerException.
		switch (result) {
		case 0:
			Toast.makeText(context, "登陆成功", Toast.LENGTH_SHORT).show();				
			JPushInterface.setAlias(context,account, new EmptyAliasCallback(this));			
			MobclickAgent.onProfileSignIn(account); 
			// 保存用户名
			new UserPrefs(context).saveUsername(account);
			// 进入主页面
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			activity.getMainApplication().setLoggedIn(true);
			activity.saveLoginConfig(settings);
			context.startActivity(intent);
			break;
		case 4:
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();				
			activity.reGetSafeCode();
			break;
		case 5:
			Toast.makeText(context, "发生未知异常 登录失败", Toast.LENGTH_SHORT).show();
			activity.reGetSafeCode();
			break;
		case 6:
			Toast.makeText(context, context.getResources().getString(R.string.errorcode), Toast.LENGTH_SHORT).show();				
			activity.reGetSafeCode();
			break;
		case 10:
			Toast.makeText(context, context.getResources().getString(R.string.errorwithpwd), Toast.LENGTH_SHORT).show();				
			activity.reGetSafeCode();
			break;
		case 11:
			Toast.makeText(context, "附加码错误", Toast.LENGTH_SHORT).show();				
			activity.reGetSafeCode();
			break;
		case 12:
			Toast.makeText(context, "系统正在升级维护,暂停服务", Toast.LENGTH_SHORT).show();				
			activity.reGetSafeCode();
			break;
		// Any other code, such as 1, only closes the dialog, with no message and no new safe code.
		default:
			break;
		}
		
		super.onPostExecute(result);
	}
	
}
