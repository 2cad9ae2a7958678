/*
 * Checks which screen the splash screen opens next. On a fresh install it must open the guide.
 * Once the saved settings record that the first run is over, a new splash must open the main
 * screen. AppStart.waitForNext returns the intent each splash starts.
 */
package com.sms.bjss;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.d.UserSettings;
import com.sms.bjss.ui.GuideViewActivity;
import com.sms.bjss.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensGuideOnFirstRunThenMainScreen() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = AppStart.waitForNext(first);
		assertEquals(GuideViewActivity.class.getName(), next.getComponent().getClassName());

		// The settings are changed and saved through the first splash, so the second splash reads
		// firstRun as false.
		UserSettings seen = first.getLoginConfig();
		seen.setFirstRun(false);
		first.saveLoginConfig(seen);
		WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		next = AppStart.waitForNext(again);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
