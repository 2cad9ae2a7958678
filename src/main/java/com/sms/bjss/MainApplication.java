/*
 * Application subclass that sets up push messaging and the chat helper at startup, exposes itself
 * through static fields, and tracks open activities. Activities register through addActivity and
 * removeActivity, so exitApp can finish them all, cancel a notification, report process shutdown
 * to analytics and then exit the process.
 */
package com.sms.bjss;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chatuidemo.DemoHelper;
import com.sms.bjss.d.DownloadInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.List;

public class MainApplication extends Application {

	public static Context context;

	private boolean loggedIn;

	private boolean running;

	private List<Activity> activities = new LinkedList<Activity>();

	/**
	 * Set in onCreate, so getInstance returns null until the application has been created.
	 */
	private static MainApplication instance;

	public DownloadInfo session = null;

	public static String currentName = "";

	public final String usernameKey = "username";

	public boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * Lazily creates one DownloadInfo and hands back that same object on later calls.
	 */
	public DownloadInfo getSession() {
		if (session != null)
			return session;
		session = new DownloadInfo();
		return session;

	}

	@Override
	public void onCreate() {
		super.onCreate();
		MainApplication.instance = this;
		MainApplication.context = this;
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);

		DemoHelper.getInstance().init(context);

	}

	public static MainApplication getInstance() {
		return instance;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void exitApp() {
		for (Activity activity : activities) {
			activity.finish();
		}

		NotificationManager mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Only the notification with id 0 is cancelled here.
		mNotificationManager.cancel(0);
		MobclickAgent.onKillProcess(this);
		System.exit(0);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installed in attachBaseContext, which runs before onCreate, so secondary dex classes are
		// loadable by the time startup code uses them.
		MultiDex.install(this);
	}
}
