package com.sms.bjss.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.sms.bjss.MainApplication;

/**
 * Base of the main screen's tabs; holds the application for the login state.
 */
public class BaseFragment extends Fragment {

	public MainApplication mainApplication;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Set on attach, so it is null before onAttach and cannot be read from a constructor.
		mainApplication = (MainApplication) activity.getApplication();
	}
}
