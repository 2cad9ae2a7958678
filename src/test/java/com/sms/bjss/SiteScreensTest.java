/*
 * Drives the app's site-backed screens under Robolectric against a SiteServer that is started once
 * for the class and stopped after the last test. Tests that need a session sign in through the
 * login screen first, then open screens directly. They poll with waitFor, which idles the main
 * looper between sleeps so that replies posted from other threads reach the UI. Pages are read
 * from the HTML each WebView last got through loadDataWithBaseURL, list rows are built straight
 * from the adapter, and started activities are read from the launching activity's shadow.
 */
package com.sms.bjss;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.hyphenate.chatuidemo.ui.MainActivity;
import com.sms.bjss.d.AccountInfo;
import com.sms.bjss.net.SecurityWebClient;
import com.sms.bjss.ui.FaGuiListActivity;
import com.sms.bjss.ui.LoginActivity;
import com.sms.bjss.ui.NoticeInfoActivity;
import com.sms.bjss.ui.index.FourInsurPaymentActivity;
import com.sms.bjss.ui.index.MedicalinsurActivity;
import com.sms.bjss.ui.index.ModifyUserInfoActivity;
import com.sms.bjss.ui.index.PersonInfoActivity;
import com.sms.bjss.ui.index.SheBaoKaStatusActivity;
import com.sms.bjss.ui.index.StatementsActivity;
import com.sms.bjss.ui.index.StatementsPicActivity;
import com.sms.bjss.ui.my.NoticeActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import site.SiteServer;

/** The screens that read the insurance site, run against the stand-in site. */
@RunWith(RobolectricTestRunner.class)
public class SiteScreensTest {
	/**
	 * The identity number that signs in with password 123456; the person page and the saved photo
	 * file are both named after it, as ID + ".jpg".
	 */
	static final String ID = "110101198001011234";
	/**
	 * One server serves every test in the class, so its sessions and captcha carry over from test
	 * to test.
	 */
	static SiteServer site;

	@BeforeClass
	public static void startSite() throws Exception {
		site = new SiteServer();
		site.start();
	}

	@AfterClass
	public static void stopSite() {
		site.stop();
	}

	@Before
	public void setUp() {
		// Marks external storage as mounted for every test, so code that checks the storage state
		// finds it available.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Cleared here because maintenanceIsToldOnTheLoginScreen turns maintenance on, and the
		// server outlives each test.
		site.setMaintenance(false);
	}

	/**
	 * Polls up to 200 times with 50 ms sleeps, about 10 seconds in all. Each round runs the main
	 * looper's queued work so that callbacks posted from background threads take effect.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(getMainLooper()).idle();
			Thread.sleep(50);
		}
		// Checked once more after the loop, so a condition that became true during the last sleep
		// still passes; otherwise the test fails here.
		assertTrue(done.getAsBoolean());
	}

	/** Opens the login screen, waits for its captcha, types the fields and taps login; returns its toast. */
	static String logIn(LoginActivity login, String id, String password, String code) throws InterruptedException {
		// The hidden progress bar marks the end of the screen's request, here the captcha fetch. A
		// null code below types the captcha the site currently expects.
		View bar = login.findViewById(R.id.lodingbar);
		waitFor(() -> bar.getVisibility() == View.GONE);
		((TextView) login.findViewById(R.id.ui_username_input)).setText(id);
		((TextView) login.findViewById(R.id.ui_password_input)).setText(password);
		((TextView) login.findViewById(R.id.ui_fujiama)).setText(code == null ? site.captchaCode() : code);
		// Counting toasts before the tap lets the wait below tell a new toast apart from one left
		// by an earlier attempt on the same screen.
		int toasts = ShadowToast.shownToastCount();
		login.findViewById(R.id.ui_login_btn).performClick();
		// Needs both a new toast and the bar hidden again, so the returned text answers this tap
		// and the screen is ready for another attempt.
		waitFor(() -> ShadowToast.shownToastCount() > toasts && bar.getVisibility() == View.GONE);
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Signs in with the known good ID, password and current captcha. It fails unless the toast is
	 * the success text, and it leaves the app logged in for the rest of the test.
	 */
	static LoginActivity signedIn() throws InterruptedException {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("登陆成功", logIn(login, ID, "123456", null));
		return login;
	}

	/**
	 * setup takes the activity through create, start and resume before it is returned.
	 */
	static <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/**
	 * Waits until the WebView has received HTML through loadDataWithBaseURL and returns that HTML.
	 * A page loaded only by URL never satisfies this wait.
	 */
	static String page(Activity activity, int webViewId) throws InterruptedException {
		ShadowWebView web = shadowOf((WebView) activity.findViewById(webViewId));
		waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
		return web.getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Selects every spinner entry equal to year, so with duplicates the last one wins, and with no
	 * match the selection stays as it was. Search is then tapped either way.
	 */
	static void search(Activity activity, int spinnerId, String year) throws InterruptedException {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++)
			if (year.equals(spinner.getItemAtPosition(i)))
				spinner.setSelection(i);
		activity.findViewById(R.id.search).performClick();
	}

	/**
	 * Builds the row view for position from the adapter with no layout pass and returns the
	 * AccountInfo held as the tag of its title view.
	 */
	static AccountInfo row(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return (AccountInfo) row.findViewById(R.id.regulation_item_title).getTag();
	}

	/**
	 * Clicks a freshly built row view, passing the position as the id too, and returns the next
	 * activity started, or null if the click started none.
	 */
	static Intent clickRow(Activity activity, ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void loginSucceedsSavesUsernameAndOpensMainScreen() throws Exception {
		LoginActivity login = signedIn();
		assertTrue(MainApplication.getInstance().isLoggedIn());
		// A successful login keeps the username in the GLOBAL_SET preferences.
		assertEquals(ID, login.getSharedPreferences("GLOBAL_SET", Context.MODE_PRIVATE).getString("username", null));
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loginErrorsToastAndLoadNewCaptcha() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Each row is id, password and captcha, where null means the right captcha. In order: a
		// wrong captcha, an unknown id and a wrong password, matched by index to the toasts below.
		String[][] cases = { { ID, "123456", "x" }, { "110101198001019999", "123456", null }, { ID, "654321", null } };
		String[] toasts = { "附加码错误", login.getString(R.string.errorcode), login.getString(R.string.errorwithpwd) };
		View bar = login.findViewById(R.id.lodingbar);
		waitFor(() -> bar.getVisibility() == View.GONE);
		for (int i = 0; i < cases.length; i++) {
			// The captcha before this attempt. The wait below needs the site to hold a different
			// one, which shows that the screen fetched a new captcha after the failure.
			String code = site.captchaCode();
			assertEquals(toasts[i], logIn(login, cases[i][0], cases[i][1], cases[i][2]));
			waitFor(() -> bar.getVisibility() == View.GONE && !code.equals(site.captchaCode()));
			// The captcha field must be emptied after every failed attempt.
			assertEquals("", ((TextView) login.findViewById(R.id.ui_fujiama)).getText().toString());
		}
		assertFalse(MainApplication.getInstance().isLoggedIn());
	}

	@Test
	public void maintenanceIsToldOnTheLoginScreen() throws Exception {
		// Set before the screen is built, so the screen's first request already meets maintenance.
		site.setMaintenance(true);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		View bar = login.findViewById(R.id.lodingbar);
		waitFor(() -> bar.getVisibility() == View.GONE);
		assertTrue(ShadowToast.showedToast("系统正在升级维护,暂停该服务"));
	}

	@Test
	public void gatedScreensShowTheirPages() throws Exception {
		signedIn();
		// Screens with a year spinner are searched for 2025 before their page is read; each
		// expected figure is text the site returns for this person.
		StatementsActivity statements = open(StatementsActivity.class);
		search(statements, R.id.cxny, "2025");
		assertTrue(page(statements, R.id.statementView).contains("12600.95"));

		FourInsurPaymentActivity payments = open(FourInsurPaymentActivity.class);
		search(payments, R.id.nd, "2025");
		String paid = page(payments, R.id.fiprvWebView);
		assertTrue(paid.contains("2025-07") && paid.contains("6480.00"));

		assertTrue(page(open(MedicalinsurActivity.class), R.id.webView).contains("2246.20"));
		SheBaoKaStatusActivity card = open(SheBaoKaStatusActivity.class);
		assertTrue(page(card, R.id.ssstateview).contains("正常使用"));
		assertNoFileAccessFromPage(card, R.id.ssstateview);

		StatementsPicActivity picture = open(StatementsPicActivity.class);
		search(picture, R.id.cxny, "2025");
		ImageView image = (ImageView) picture.findViewById(R.id.statementView);
		// This screen shows an image instead of HTML, so the wait is for a BitmapDrawable, and 420
		// is the expected width of the served picture.
		waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
		assertEquals(420, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		PersonInfoActivity person = open(PersonInfoActivity.class);
		String info = page(person, R.id.personView);
		assertTrue(info.contains("张明") && info.contains("src=\"" + ID + ".jpg\""));
		String base = shadowOf((WebView) person.findViewById(R.id.personView)).getLastLoadDataWithBaseURL().baseUrl;
		assertTrue(new File(base.substring("file://".length()), ID + ".jpg").length() > 0);
		assertNoFileAccessFromPage(person, R.id.personView);
	}

	/** The site's page is shown from a file:// base: its scripts may not reach other files. */
	static void assertNoFileAccessFromPage(Activity activity, int webViewId) {
		WebSettings settings = ((WebView) activity.findViewById(webViewId)).getSettings();
		assertFalse(settings.getAllowFileAccessFromFileURLs() || settings.getAllowUniversalAccessFromFileURLs());
	}

	@Test
	public void endedSessionLogsOutToMainScreen() throws Exception {
		signedIn();
		// After sessions end on the site, the medical screen's request comes back expired. The
		// screen must then toast, log out and start the main screen.
		site.endSessions();
		MedicalinsurActivity medical = open(MedicalinsurActivity.class);
		waitFor(() -> "对不起,登陆信息失效，请重新登陆!".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(MainApplication.getInstance().isLoggedIn());
		assertEquals(MainActivity.class.getName(), shadowOf(medical).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void changeCheckScreenShowsItsPage() throws Exception {
		signedIn();
		assertTrue(page(open(ModifyUserInfoActivity.class), R.id.textview).contains("北京市朝阳区样板路8号"));
	}

	@Test
	public void loggedOutGatedTileOpensLogin() throws Exception {
		// Signed out, tile 0 of the index grid must send the user to the login screen instead of
		// its own screen.
		MainActivity main = open(MainActivity.class);
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.index_gv);
		grid.performItemClick(null, 0, 0);
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void regulationListPagesAndOpensArticle() throws Exception {
		MainActivity main = open(MainActivity.class);
		((AdapterView<?>) main.findViewById(R.id.index_gv)).performItemClick(null, 6, 6);
		FaGuiListActivity list = Robolectric.buildActivity(FaGuiListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.fagui_list);
		TextView current = (TextView) list.findViewById(R.id.currentPageView);
		// Waiting for the adapter and a page total of 3 ensures the first page of rows has arrived
		// before its first row is read.
		waitFor(() -> rows.getAdapter() != null && "3".equals(((TextView) list.findViewById(R.id.totalPageView)).getText().toString()));
		assertEquals("社会保险法（摘要）", row(rows, 0).getName());
		list.findViewById(R.id.next_page).performClick();
		// Paging is followed through the current-page label, and page 2 must begin with a
		// different first row than page 1.
		waitFor(() -> "2".equals(current.getText().toString()));
		assertEquals("社会保险基金监督举报奖励办法（摘要）", row(rows, 0).getName());
		list.findViewById(R.id.previous_page).performClick();
		waitFor(() -> "1".equals(current.getText().toString()));

		// Back on page 1, the third row is clicked; its intent carries the type extra and builds
		// the article screen.
		Intent article = clickRow(list, rows, 2);
		assertEquals("政策法规详情", article.getStringExtra("type"));
		NoticeInfoActivity info = Robolectric.buildActivity(NoticeInfoActivity.class, article).setup().get();
		assertTrue(page(info, R.id.notice_WebView).contains("用人单位应当自成立之日起三十日内申请办理社会保险登记"));
	}

	@Test
	public void noticeTabsLoadTheirLevelsAndOpenArticles() throws Exception {
		NoticeActivity notices = open(NoticeActivity.class);
		ListView rows = (ListView) notices.findViewById(R.id.notice_listview);
		// Parallel arrays: tab i must list firsts[i] as its first row, and articles opened from
		// that tab carry types[i] as both the type extra and the toolbar title.
		int[] tabs = { R.id.btn_news, R.id.btn_notice, R.id.btn_update };
		String[] firsts = { "关于调整年度缴费基数的通知", "网上服务大厅升级公告", "全市参保扩面工作进展顺利" };
		String[] types = { "重要通知", "公告消息", "工作动态" };
		for (int i = 0; i < tabs.length; i++) {
			notices.findViewById(tabs[i]).performClick();
			// Copied into an effectively final local so that the lambda below can capture it.
			String first = firsts[i];
			// Waiting for the expected first name, and not only for visibility, stops rows still
			// left from the previous tab from passing.
			waitFor(() -> rows.getVisibility() == View.VISIBLE && first.equals(row(rows, 0).getName()));
			Intent article = clickRow(notices, rows, 0);
			assertEquals(types[i], article.getStringExtra("type"));
			NoticeInfoActivity info = Robolectric.buildActivity(NoticeInfoActivity.class, article).setup().get();
			assertTrue(page(info, R.id.notice_WebView).contains(first));
			assertNoFileAccessFromPage(info, R.id.notice_WebView);
			assertEquals(types[i], ((Toolbar) info.findViewById(R.id.toolbar)).getTitle());
		}
	}

	@Test
	public void myHeaderShowsTheSignedInPerson() throws Exception {
		signedIn();
		MainActivity main = open(MainActivity.class);
		// The settings button switches to the page with the personal header, which fills in once
		// the person's data arrives.
		main.findViewById(R.id.btn_setting).performClick();
		TextView name = (TextView) main.findViewById(R.id.realName);
		waitFor(() -> "张明".equals(name.getText().toString()));
		// Only the first six and the last four digits of the ID are shown.
		assertEquals("110101********1234", ((TextView) main.findViewById(R.id.orgName)).getText().toString());
		assertEquals("未设参保手机号", ((TextView) main.findViewById(R.id.idnumber)).getText().toString());
		ImageView photo = (ImageView) main.findViewById(R.id.circleImageView);
		waitFor(() -> photo.getDrawable() instanceof GlideDrawable);
		// The header photo is also saved as a file named after the ID and kept in
		// SecurityWebClient's session map under HeadImg.
		File saved = (File) SecurityWebClient.getSession().get("HeadImg");
		assertTrue(saved.getName().equals(ID + ".jpg") && saved.length() > 0);
	}
}
