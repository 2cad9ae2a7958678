/*
 * Splash screen: it sets up the analytics agent and loads the saved user settings. Once the
 * storage and network checks pass, it initialises the app and starts WelcomeCheckTask to move on.
 */
package com.sms.bjss.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.sms.bjss.R;
import com.sms.bjss.db.AppInitializer;
import com.sms.bjss.d.UserSettings;
import com.umeng.analytics.MobclickAgent;

public class WelcomeActivity extends ActivitySupport{
	
	UserSettings loginConfig;
	private ImageView lauchImageView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		 setFullFullscreen();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_activity);
		lauchImageView = (ImageView) findViewById(R.id.lauchImageView);
    	MobclickAgent.updateOnlineConfig(this);
	    MobclickAgent.setCatchUncaughtExceptions(true);
	    MobclickAgent.setAutoLocation(true);
		// Read before toMainPage, because WelcomeCheckTask uses this field to choose between the
		// guide screen and the main screen.
		loginConfig = getLoginConfig();
		toMainPage();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		isExit();
	}


	/**
	 * 检查存储卡和网络后初始化，再进入下一页面
	 */
	public void toMainPage() {
			// If a check fails, nothing moves on and the splash screen stays.
			if (checkMemoryCard() && validateInternet()) {
				AppInitializer.getInstance(context);
			new WelcomeCheckTask(this).execute();
		}
	}

}
