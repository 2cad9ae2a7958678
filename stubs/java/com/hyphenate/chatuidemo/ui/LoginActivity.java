// Stand-in for the chat module's sign-in screen. The chat service is not part of this build, and
// the screen says so.
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("聊天登录：聊天服务不包含在此版本中");
		setContentView(text);
	}
}
