/*
 * JPush alias callback used by LoginTask after a login succeeds; gotResult does nothing, so every
 * alias-set outcome is dropped.
 */
package com.sms.bjss.e;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class EmptyAliasCallback implements TagAliasCallback {
	final LoginTask loginTask;

	EmptyAliasCallback(LoginTask loginTask) {
		this.loginTask = loginTask;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {

	}	 

}
