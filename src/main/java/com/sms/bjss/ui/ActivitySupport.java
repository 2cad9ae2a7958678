package com.sms.bjss.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.sms.bjss.MainApplication;
import com.sms.bjss.d.UserSettings;
import com.sms.bjss.ui.view.LoadingDialog;

/**
 * Base of the app's screens: the shared loading dialog, toasts, the storage and network checks,
 * the exit question and the saved login settings.
 */
public class ActivitySupport extends AppCompatActivity implements ProgressTaskHost {

	/**
	 * The screen created last; the settings dialog buttons start their intents through it.
	 */
	public static Context context;

	/**
	 * Set in onCreate. It is null before super.onCreate has run in a subclass.
	 */
	public MainApplication mainApplication;

	/**
	 * Null until getProgressDialog first runs.
	 */
	private LoadingDialog progressDialog;

	/**
	 * Preferences file read by getLoginConfig and written by saveLoginConfig.
	 */
	private final String loginConfigName = "LOGIN_CONFIG";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Overwritten by every screen in its onCreate. onDestroy leaves it as is.
		context = this;
		mainApplication = (MainApplication) getApplication();
		// Registered so that MainApplication.exitApp finishes this screen too.
		mainApplication.addActivity(this);
	}

	@Override
	protected void onDestroy() {
		// A destroyed screen leaves the list, so the application no longer holds it.
		mainApplication.removeActivity(this);
		super.onDestroy();
	}

	@Override
	public Context getContext() {
		return this;
	}

	public MainApplication getMainApplication() {
		return mainApplication;
	}

	/**
	 * Made on first use, then the same dialog is handed to every task of this screen.
	 */
	@Override
	public LoadingDialog getProgressDialog() {
		if (progressDialog == null) {
			progressDialog = LoadingDialog.createLoadingDialog(this);
		}
		return progressDialog;
	}

	@Override
	/**
	 * A toast of its own for each message, so one that follows at once (the captcha task's
	 * maintenance notice, then its failure) does not overwrite it.
	 */
	public void showToast(String message) {
		// The application context is used, so the toast does not depend on this screen staying
		// open.
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reads the login settings the app keeps. firstRun is true until saved false, so the guide
	 * shows on the first run only.
	 */
	public UserSettings getLoginConfig() {
		// Keys must match saveLoginConfig one for one: nickname holds the account, phone the
		// password, notifyEnabled the remember flag, autoLogin the first-run flag.
		SharedPreferences preferences = getSharedPreferences(loginConfigName, Context.MODE_PRIVATE);
		UserSettings loginConfig = new UserSettings();
		// Missing keys give null strings and a false remember flag.
		loginConfig.setAccount(preferences.getString("nickname", null));
		loginConfig.setPassword(preferences.getString("phone", null));
		loginConfig.setRememberPassword(preferences.getBoolean("notifyEnabled", false));
		loginConfig.setFirstRun(preferences.getBoolean("autoLogin", true));
		return loginConfig;
	}

	public void saveLoginConfig(UserSettings loginConfig) {
		// commit writes before returning, so a getLoginConfig right after sees the new values.
		SharedPreferences.Editor editor = getSharedPreferences(loginConfigName, Context.MODE_PRIVATE).edit();
		editor.putString("nickname", loginConfig.getAccount());
		editor.putString("phone", loginConfig.getPassword());
		editor.putBoolean("notifyEnabled", loginConfig.isRememberPassword());
		editor.putBoolean("autoLogin", loginConfig.isFirstRun());
		editor.commit();
	}

	/**
	 * False, with a dialog whose button exits the app, when external storage is not mounted.
	 */
	public boolean checkMemoryCard() {
		// Only the fully mounted state passes. Storage mounted read-only also fails this check.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("请检查内存卡")
					.setPositiveButton("退出", new ExitAppDialogAltListener(this))
					.show();
			// On false, callers skip their work. The dialog's only button exits the app.
			return false;
		}
		return true;
	}

	/**
	 * False, with a dialog that offers the network and the wireless settings, when no network is
	 * connected.
	 */
	public boolean validateInternet() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when no network is active, so both that case and a network that is not yet
		// connected open the dialog.
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			new AlertDialog.Builder(this)
					.setTitle("网络状态提示")
					.setMessage("当前没有可以使用的网络，请设置网络！")
					.setPositiveButton("网络设置", new NetworkSettingsListener(this))
					.setNegativeButton("无线设置", new WirelessSettingsListener(this))
					.show();
			return false;
		}
		return true;
	}

	/**
	 * Asks whether to leave; yes exits the app, no only closes the dialog.
	 */
	public void isExit() {
		new AlertDialog.Builder(this)
				.setTitle("确定退出吗?")
				.setPositiveButton("确定", new ExitAppDialogListener(this))
				.setNegativeButton("取消", null)
				.show();
	}

	/**
	 * No title and full screen; called before super.onCreate.
	 */
	public void setFullFullscreen() {
		// requestWindowFeature throws once content has been set, so this must run before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * The folder SecurityWebClient.getHeadImage saves the photo into, used as the pages' base URL.
	 */
	public String getAppPicPath() {
		// The trailing slash lets a file name be appended directly.
		return Environment.getExternalStorageDirectory().getPath() + "/bjsocialsecurity/img/";
	}
}
