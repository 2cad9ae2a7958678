// Part of the stand-in for the chat module's DemoHelper: the signed-in user's profile, kept in
// memory. uploadUserAvatar keeps the picture and makes it the avatar (as a data URI).
package com.hyphenate.chatuidemo;

import android.util.Base64;

public class UserProfileManager {

	private final ChatUser currentUser = new ChatUser();

	private byte[] avatarPicture;

	public ChatUser getCurrentUserInfo() {
		return currentUser;
	}

	public void uploadUserAvatar(byte[] picture) {
		avatarPicture = picture;
		currentUser.avatar = "data:image/jpeg;base64," + Base64.encodeToString(picture, Base64.NO_WRAP);
	}
}
