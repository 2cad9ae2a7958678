// Stand-in for the Hyphenate EaseUI title bar: a row with the title (the tag's android:text) and
// two right-hand buttons, "设置" and "消息", whose click listeners the screen sets.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseTitleBar extends LinearLayout {

	private final Button rightButton;

	private final Button rightButton2;

	public EaseTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
		CharSequence title = a.getText(0);
		a.recycle();

		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextSize(18);
		addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		rightButton = new Button(context);
		rightButton.setText("设置");
		addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		rightButton2 = new Button(context);
		rightButton2.setText("消息");
		addView(rightButton2, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setRightLayoutClickListener(View.OnClickListener listener) {
		rightButton.setOnClickListener(listener);
	}

	public void setRightLayoutClickListener2(View.OnClickListener listener) {
		rightButton2.setOnClickListener(listener);
	}
}
