/*
 * Login screen. onCreate finds the fields and wires their listeners, then reads the saved login
 * settings; when remembering is on, it puts the account and password back and ticks the box. A
 * captcha is loaded only when both the storage check and the network check pass.
 * LoginSubmitListener and the captcha listeners receive this screen, and checkData and
 * reGetSafeCode work directly on its package-private fields.
 */
package com.sms.bjss.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sms.bjss.R;
import com.sms.bjss.d.UserSettings;
import com.sms.bjss.f.StringUtil;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.ui.view.DeleteSelfEditText;

/**
 * Login with username, password and captcha; the fields are filled in again when remembering was
 * on.
 */
public class LoginActivity extends ActivitySupport {

	/**
	 * Obtained from getInstance when the screen object is constructed, before onCreate runs.
	 */
	SecurityWebClient csibizService = SecurityWebClient.getInstance();
	UserSettings loginConfig;
	private Toolbar toolbar;
	DeleteSelfEditText edt_username;
	DeleteSelfEditText edt_pwd;
	EditText safeCodeIn;
	CheckBox rememberCb;
	ImageView safecode;
	TextView kanbuqing;
	ProgressBar lodingbar;
	private Button loginButton;
	private Button registButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		initView();
		// Read after initView, because filling in the saved values needs the fields found there.
		loginConfig = getLoginConfig();
		if (loginConfig.isRememberPassword()) {
			edt_username.setText(loginConfig.getAccount());
			edt_pwd.setText(loginConfig.getPassword());
			rememberCb.setChecked(true);
		}
		// The && stops at the first failure. With no memory card the network check never runs, so
		// only the storage dialog appears, and neither failure loads a captcha.
		if (checkMemoryCard() && validateInternet()) {
			new CaptchaLoadTask(this).execute();
		}
	}

	protected void initView() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(getTitle());
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new LoginBackListener(this));
		edt_username = (DeleteSelfEditText) findViewById(R.id.ui_username_input);
		// Each input gets its own clear icon from the layout.
		edt_username.setClearButton((ImageView) findViewById(R.id.username_input_delete_iv));
		edt_pwd = (DeleteSelfEditText) findViewById(R.id.ui_password_input);
		edt_pwd.setClearButton((ImageView) findViewById(R.id.password_input_delete_iv));
		safeCodeIn = (EditText) findViewById(R.id.ui_fujiama);
		rememberCb = (CheckBox) findViewById(R.id.remember);
		safecode = (ImageView) findViewById(R.id.safecode);
		kanbuqing = (TextView) findViewById(R.id.kanbuqing);
		lodingbar = (ProgressBar) findViewById(R.id.lodingbar);
		// Tapping the image or its hint loads a new captcha.
		LoginCaptchaClickListener captchaClickListener = new LoginCaptchaClickListener(this);
		safecode.setOnClickListener(captchaClickListener);
		kanbuqing.setOnClickListener(captchaClickListener);
		loginButton = (Button) findViewById(R.id.ui_login_btn);
		loginButton.setOnClickListener(new LoginSubmitListener(this));
		registButton = (Button) findViewById(R.id.ui_login_regist);
		registButton.setOnClickListener(new RegisterClickListener(this));
	}

	/**
	 * Names the first empty field in a toast and returns false; true when all three are filled.
	 */
	public boolean checkData() {
		// Checked in the order username, password, captcha, and only the first blank one is
		// reported. A username of only spaces counts as blank through StringUtil.isBlank.
		if (StringUtil.isBlank(edt_username.getText().toString())) {
			showToast("用户名不能为空");
			return false;
		}
		if (StringUtil.isBlank(edt_pwd.getText().toString())) {
			showToast("密码不能为空");
			return false;
		}
		if (StringUtil.isBlank(safeCodeIn.getText().toString())) {
			showToast("验证码不能为空");
			return false;
		}
		return true;
	}

	/**
	 * After a failed login the typed captcha is spent: it is emptied and a new one loaded.
	 */
	public void reGetSafeCode() {
		// Cleared first, so checkData reports the captcha as missing until the new one is typed.
		safeCodeIn.setText("");
		new CaptchaLoadTask(this).execute();
	}
}
