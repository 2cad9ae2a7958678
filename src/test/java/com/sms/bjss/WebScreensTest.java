/*
 * Opens each screen that shows a fixed page in a WebView and compares the URL its WebView last
 * loaded. For pages under the asset prefix it also opens the asset, so a screen pointing at a
 * missing file fails with an exception. The donation screen has no such page and is checked by its
 * toolbar title instead.
 */
package com.sms.bjss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.sms.bjss.ui.BJgjjActivity;
import com.sms.bjss.ui.ServiceInfoActivity;
import com.sms.bjss.ui.index.NewHelpActivity;
import com.sms.bjss.ui.index.RegistActivity;
import com.sms.bjss.ui.index.RuleActivity;
import com.sms.bjss.ui.my.AboutUsActivity;
import com.sms.bjss.ui.my.CommonQuestionActivity;
import com.sms.bjss.ui.my.DonationActivity;
import com.sms.bjss.ui.my.HelpActivity;
import com.sms.bjss.ui.my.ModifyPwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	/**
	 * The prefix under which WebView reads the app's assets; assertLoads strips it to get the
	 * asset path.
	 */
	private static final String ASSET = "file:///android_asset/";

	@Test
	public void eachWebScreenLoadsItsPage() throws Exception {
		assertLoads(ServiceInfoActivity.class, ASSET + "serviceinfo.html");
		assertLoads(NewHelpActivity.class, ASSET + "newhelp.html");
		assertLoads(RuleActivity.class, ASSET + "clause_html.htm");
		assertLoads(AboutUsActivity.class, ASSET + "about.html");
		assertLoads(CommonQuestionActivity.class, ASSET + "question.html");
		assertLoads(HelpActivity.class, ASSET + "shuoming.html");
		assertLoads(ModifyPwActivity.class, "http://www.bjrbj.gov.cn/csibiz/indinfo/reset_password.jsp");
		assertLoads(RegistActivity.class, "https://www.bjrbj.gov.cn/csibiz/indinfo/gerenreg1.jsp");
		assertLoads(BJgjjActivity.class, "http://www.bjgjj.gov.cn/");
		Activity donation = Robolectric.buildActivity(DonationActivity.class).setup().get();
		assertEquals("捐助我们", ((Toolbar) donation.findViewById(R.id.toolbar)).getTitle().toString());
	}

	/** Opens the screen and checks its WebView was given the address; an asset page must exist. */
	private static void assertLoads(Class<? extends Activity> type, String url) throws Exception {
		Activity activity = Robolectric.buildActivity(type).setup().get();
		// AppStart.find searches the window's view tree for the WebView, so no per-screen view id
		// is needed.
		WebView webView = AppStart.find(activity.getWindow().getDecorView(), WebView.class);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
		// Opening and closing the asset throws if the file is absent. Remote URLs are only
		// compared, never fetched.
		if (url.startsWith(ASSET))
			activity.getAssets().open(url.substring(ASSET.length())).close();
	}
}
