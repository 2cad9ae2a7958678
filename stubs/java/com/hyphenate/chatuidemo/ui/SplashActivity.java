// Stand-in for the chat module's start screen (its way into messages). The chat service is not
// part of this build, and the screen says so.
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("消息：聊天服务不包含在此版本中");
		setContentView(text);
	}
}
