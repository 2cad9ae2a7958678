package com.hyphenate.chatuidemo.ui;

import android.support.v4.app.FragmentActivity;

/**
 * Host type of the main screen's fragments, which cast their activity to it.
 */
public class BaseActivity extends FragmentActivity {
}
