/*
 * Mutable login and preference state: account and password, an avatar url, and four flags.
 * LoginTask reads account and password from it to log in, and on success passes it to
 * LoginActivity.saveLoginConfig.
 */
package com.sms.bjss.d;

public class UserSettings {
	private String account;
	private String password;
	private String avatarUrl;

	/**
	 * All four flags are primitive booleans, so each reads false until its setter is called.
	 */
	private boolean soundEnabled;
	private boolean vibrateEnabled;
	private boolean firstRun;
	private boolean rememberPassword;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public boolean isSoundEnabled() {
		return soundEnabled;
	}

	public void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}

	public boolean isVibrateEnabled() {
		return vibrateEnabled;
	}

	public void setVibrateEnabled(boolean vibrateEnabled) {
		this.vibrateEnabled = vibrateEnabled;
	}

	public boolean isFirstRun() {
		return firstRun;
	}

	public void setFirstRun(boolean firstRun) {
		this.firstRun = firstRun;
	}

	public boolean isRememberPassword() {
		return rememberPassword;
	}

	public void setRememberPassword(boolean rememberPassword) {
		this.rememberPassword = rememberPassword;
	}
}
