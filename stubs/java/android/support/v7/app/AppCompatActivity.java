// Stand-in for appcompat-v7's AppCompatActivity (not served here): a support-v4 FragmentActivity
// whose setSupportActionBar makes the given toolbar the screen's action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {

	public void setSupportActionBar(Toolbar toolbar) {
		// The theme has no window action bar, so the framework takes the toolbar as the action bar.
		setActionBar(toolbar);
	}
}
