// Part of the stand-in for the chat module's DemoHelper: the signed-in user's profile.
package com.hyphenate.chatuidemo;

public class ChatUser {

	/** Empty until a picture is uploaded. */
	String avatar = "";

	public String getAvatar() {
		return avatar;
	}
}
