package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;

import com.sms.bjss.R;
import com.sms.bjss.ui.index.ShebaoFragment;
import com.sms.bjss.ui.my.MyFragment;

/**
 * Main screen: the social insurance grid and the "my" tab, switched by two tab buttons.
 */
public class MainActivity extends BaseActivity {

	/**
	 * Indexed like fragments: 0 is the social insurance tab, 1 is the my tab. MainTabListener
	 * relies on both arrays lining up.
	 */
	Button[] mTabs;
	Fragment[] fragments;
	int currentTabIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mTabs = new Button[2];
		mTabs[0] = (Button) findViewById(R.id.btn_shebao);
		mTabs[1] = (Button) findViewById(R.id.btn_setting);
		MainTabListener tabListener = new MainTabListener(this);
		mTabs[0].setOnClickListener(tabListener);
		mTabs[1].setOnClickListener(tabListener);
		fragments = new Fragment[] { new ShebaoFragment(), new MyFragment() };
		// Both tabs are added once; switching only hides one and shows the other.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, fragments[0])
				.add(R.id.container, fragments[1])
				.hide(fragments[1]).show(fragments[0]).commit();
		// Must match the fragment shown by the transaction above, since MainTabListener hides the
		// fragment at this index.
		currentTabIndex = 0;
		mTabs[0].setSelected(true);
	}
}
