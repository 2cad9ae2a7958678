package com.sms.bjss.ui;

import android.os.Bundle;
import android.widget.Button;

import com.sms.bjss.R;

/**
 * Asks to confirm leaving the app: cancel closes this screen, confirm ends the app.
 */
public class ExitActivity extends ActivitySupport {

	private Button cancelButton;
	private Button confirmButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		confirmButton = (Button) findViewById(R.id.btn_ok);
		// Cancel only finishes this screen. Confirm ends every registered screen through
		// MainApplication.
		cancelButton.setOnClickListener(new ExitCancelListener(this));
		confirmButton.setOnClickListener(new ExitConfirmListener(this));
	}
}
