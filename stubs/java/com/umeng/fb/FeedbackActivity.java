// Stand-in for the Umeng feedback SDK's feedback screen: the feedback service is not part of this
// build, and the screen says so.
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FeedbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("意见反馈服务不包含在此版本中");
		setContentView(text);
	}
}
