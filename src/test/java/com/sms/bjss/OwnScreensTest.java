/*
 * Robolectric tests for the app's own screens: the first-run guide, tab switching, login field
 * checks, the rows of the my tab, logout, the exit screen, the loading dialog, the start checks
 * and the scrolling text view. Most tests build a screen with buildActivity().setup(), click views
 * by id, run the main looper through idle, and check the screen started next through its shadow's
 * next-started intent. AppStart supplies the ViewPager search and the wait for a start that comes
 * later.
 */
package com.sms.bjss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chatuidemo.ui.MainActivity;
import com.hyphenate.chatuidemo.ui.SplashActivity;
import com.sms.bjss.ui.ExitActivity;
import com.sms.bjss.ui.FaGuiListActivity;
import com.sms.bjss.ui.GuideViewActivity;
import com.sms.bjss.ui.LoginActivity;
import com.sms.bjss.ui.ServiceInfoActivity;
import com.sms.bjss.ui.WelcomeActivity;
import com.sms.bjss.ui.my.AboutUsActivity;
import com.sms.bjss.ui.my.CommonQuestionActivity;
import com.sms.bjss.ui.my.DonationActivity;
import com.sms.bjss.ui.my.HelpActivity;
import com.sms.bjss.ui.my.ModifyPwActivity;
import com.sms.bjss.ui.my.NoticeActivity;
import com.sms.bjss.ui.my.SettingsActivity;
import com.sms.bjss.ui.view.LoadingDialog;
import com.sms.bjss.ui.view.ScrollTextView;
import com.umeng.fb.FeedbackActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OwnScreensTest {

	@Test
	public void guideLastPageOpensMainScreenAndEndsFirstRun() {
		GuideViewActivity guide = Robolectric.buildActivity(GuideViewActivity.class).setup().get();
		// With fresh preferences, firstRun is true before the guide is left.
		assertTrue(guide.getLoginConfig().isFirstRun());
		ViewPager pager = AppStart.find(guide.getWindow().getDecorView(), ViewPager.class);
		// Jumps straight to the last page without smooth scrolling; the page change listener runs
		// on the idle below.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
		idle();
		assertStarted(MainActivity.class, guide);
		// Reads the settings again, so the false comes from what the guide saved.
		assertFalse(guide.getLoginConfig().isFirstRun());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void mainScreenSwitchesTabs() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The grid belongs to the first tab and the title bar to the second, so their isShown
		// tells which fragment is visible.
		View grid = main.findViewById(R.id.index_gv);
		View my = main.findViewById(R.id.title_bar);
		assertTrue(grid.isShown() && !my.isShown() && main.findViewById(R.id.btn_shebao).isSelected());
		main.findViewById(R.id.btn_setting).performClick();
		idle();
		assertTrue(!grid.isShown() && my.isShown() && main.findViewById(R.id.btn_setting).isSelected());
		main.findViewById(R.id.btn_shebao).performClick();
		idle();
		assertTrue(grid.isShown() && !my.isShown() && !main.findViewById(R.id.btn_setting).isSelected());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes a missing captcha to null, as Android does
	public void loginNamesTheEmptyFieldAndClearButtonsEmptyFields() throws Exception {
		// Storage is mounted so that the captcha load can start, and the network check passes with
		// the shadow's default network.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		View spinner = login.findViewById(R.id.lodingbar);
		// Waits up to 10 s, 100 ms at a time, for the captcha load to hide its spinner.
		for (int i = 0; i < 100 && spinner.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(100);
			idle();
		}
		assertEquals(View.GONE, spinner.getVisibility());
		int[] fields = { R.id.ui_username_input, R.id.ui_password_input, R.id.ui_fujiama };
		String[] toasts = { "用户名不能为空", "密码不能为空", "验证码不能为空" };
		// Each click with the next field still empty names that field. Filling it with "1" moves
		// the error on, so the second click reports the password.
		for (int i = 0; i < fields.length; i++) {
			login.findViewById(R.id.ui_login_btn).performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			((EditText) login.findViewById(fields[i])).setText("1");
		}
		int[] clears = { R.id.username_input_delete_iv, R.id.password_input_delete_iv };
		for (int i = 0; i < clears.length; i++) {
			View clear = login.findViewById(clears[i]);
			// The clear icon shows once its field holds text.
			assertEquals(View.VISIBLE, clear.getVisibility());
			clear.performClick();
			assertEquals("", ((EditText) login.findViewById(fields[i])).getText().toString());
			// After clearing, the icon is hidden but still keeps its space in the layout.
			assertEquals(View.INVISIBLE, clear.getVisibility());
		}
	}

	@Test
	public void myTabRowsAndTitleButtonsOpenTheirScreens() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btn_setting).performClick();
		idle();
		// Each row id is paired with the screen class that clicking it is expected to start.
		Object[][] rows = { { R.id.layout_user_login, LoginActivity.class },
				{ R.id.layout_service, ModifyPwActivity.class }, { R.id.layout_modify_pw, DonationActivity.class },
				{ R.id.layout_perinfo, FaGuiListActivity.class }, { R.id.layout_exit, FaGuiListActivity.class },
				{ R.id.layout_medicare, CommonQuestionActivity.class }, { R.id.layout_addr, ServiceInfoActivity.class },
				{ R.id.layout_news, SplashActivity.class }, { R.id.layout_record, HelpActivity.class },
				{ R.id.layout_setting, GuideViewActivity.class }, { R.id.layout_suggestion, FeedbackActivity.class },
				{ R.id.layout_about, AboutUsActivity.class }, { R.id.layout_loginout, ExitActivity.class } };
		for (Object[] row : rows) {
			main.findViewById((Integer) row[0]).performClick();
			// getNextStartedActivity consumes the intent, so each check sees only the start made
			// by its own row.
			assertStarted((Class<?>) row[1], main);
		}
		ViewGroup titleBar = (ViewGroup) main.findViewById(R.id.title_bar);
		// Title bar children 1 and 2 are expected to open the settings and notice screens.
		titleBar.getChildAt(1).performClick();
		assertStarted(SettingsActivity.class, main);
		titleBar.getChildAt(2).performClick();
		assertStarted(NoticeActivity.class, main);
	}

	@Test
	public void settingsLogOutReachesChatLogin() throws Exception {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.findViewById(R.id.btn_logout).performClick();
		// The start comes from the logout callback, so it is awaited for up to 10 s instead of
		// being read at once.
		Intent next = AppStart.waitForNext(settings);
		// This is the chat module's LoginActivity, not this app's, as the fully qualified name
		// shows.
		assertEquals(com.hyphenate.chatuidemo.ui.LoginActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void exitCancelClosesTheExitScreen() {
		ActivityController<ExitActivity> controller = Robolectric.buildActivity(ExitActivity.class).setup();
		ExitActivity exit = controller.get();
		// The application's private list is read by reflection. The same list object is checked
		// again after destroy, so removal shows through it.
		List<?> registered = ReflectionHelpers.getField(exit.mainApplication, "activities");
		assertTrue(registered.contains(exit));
		exit.findViewById(R.id.btn_cancel).performClick();
		// Only finishing is checked here; removal from the list is checked after onDestroy below.
		assertTrue(exit.isFinishing());
		// A closed screen is no longer held by the application.
		controller.destroy();
		assertFalse(registered.contains(exit));
	}

	@Test
	public void loadingDialogsKeepTheirOwnMessageAndAnimation() {
		Activity screen = Robolectric.buildActivity(ExitActivity.class).setup().get();
		// Two dialogs on the same screen, to show that they share neither message view nor
		// animation.
		LoadingDialog first = LoadingDialog.createLoadingDialog(screen);
		LoadingDialog second = LoadingDialog.createLoadingDialog(screen);
		// setMessage returns the dialog itself, so calls can be chained.
		assertSame(first, first.setMessage("正在登录..."));
		assertEquals("正在登录...", ((TextView) first.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
		assertEquals("", ((TextView) second.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
		// Gaining focus starts the animation, and only in the dialog that receives it.
		first.onWindowFocusChanged(true);
		assertTrue(((AnimationDrawable) first.findViewById(R.id.loadingImageView).getBackground()).isRunning());
		assertFalse(((AnimationDrawable) second.findViewById(R.id.loadingImageView).getBackground()).isRunning());
	}

	@Test
	public void startStopsAtItsDialogWithoutStorageOrNetwork() throws Exception {
		// With storage unmounted, the storage dialog appears and the start goes no further.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		WelcomeActivity noCard = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertDialog("请检查内存卡");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Storage now passes, and a null active network makes the network check fail instead.
		shadowOf(cm).setActiveNetworkInfo(null);
		WelcomeActivity noNet = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertDialog("当前没有可以使用的网络，请设置网络！");
		// The splash would move on after 2 s.
		Thread.sleep(2500);
		idle();
		// Neither screen started another, even after the splash delay had passed.
		assertNull(shadowOf(noCard).getNextStartedActivity());
		assertNull(shadowOf(noNet).getNextStartedActivity());
	}

	@Test
	public void scrollTextViewFollowsADragWithinItsText() {
		ScrollTextView view = new ScrollTextView(RuntimeEnvironment.getApplication());
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 40; i++)
			text.append("line ").append(i).append('\n');
		view.setText(text);
		view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 200, 100);
		// The largest possible scroll: total text height plus padding, minus the 100-pixel view
		// height. For example, 41 lines of 20 pixels with no padding give 820 − 100 = 720.
		int max = view.getLineCount() * view.getLineHeight() + view.getPaddingTop() + view.getPaddingBottom() - 100;
		touch(view, MotionEvent.ACTION_DOWN, 90);
		// Dragging the finger up from 90 to 40 scrolls the text by the 50-pixel difference.
		touch(view, MotionEvent.ACTION_MOVE, 40);
		assertEquals(50, view.getScrollY());
		// A huge upward drag is clamped to max, and a huge downward drag to 0.
		touch(view, MotionEvent.ACTION_MOVE, -100000);
		assertEquals(max, view.getScrollY());
		touch(view, MotionEvent.ACTION_MOVE, 100000);
		assertEquals(0, view.getScrollY());

		// Two fingers down, the first lifts, the second drags on.
		touch(view, MotionEvent.ACTION_DOWN, 90);
		// The action's index bits mark pointer 1 as the finger that went down.
		touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 90, 90);
		// With no index bits the index is 0, so the first finger lifts.
		touch(view, MotionEvent.ACTION_POINTER_UP, 90, 90);
		long now = SystemClock.uptimeMillis();
		PointerProperties second = new PointerProperties();
		second.id = 1;
		PointerCoords at = new PointerCoords();
		at.x = 10;
		at.y = 40;
		// Only pointer id 1 is left, moving from 90 to 40, and the view is expected to follow it
		// by the same 50 pixels.
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, new PointerProperties[] { second },
				new PointerCoords[] { at }, 0, 0, 1, 1, 0, 0, 0, 0));
		view.computeScroll();
		assertEquals(50, view.getScrollY());
	}

	/** A touch of fingers 0 and 1, each at its own y. */
	private static void touch(ScrollTextView view, int action, float y0, float y1) {
		long now = SystemClock.uptimeMillis();
		// Pointer ids 0 and 1, both at x 10.
		PointerProperties[] ids = { new PointerProperties(), new PointerProperties() };
		PointerCoords[] coords = { new PointerCoords(), new PointerCoords() };
		for (int i = 0; i < 2; i++) {
			ids[i].id = i;
			coords[i].x = 10;
			coords[i].y = i == 0 ? y0 : y1;
		}
		view.onTouchEvent(MotionEvent.obtain(now, now, action, 2, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		view.computeScroll();
	}

	private static void touch(ScrollTextView view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		// A single-pointer event at x 10 and the given y.
		view.onTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
		view.computeScroll();
	}

	private static void assertDialog(String message) {
		// The latest alert dialog, whichever screen showed it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
	}

	private static void assertStarted(Class<?> type, Activity from) {
		// The intent is used directly, so the check fails with a NullPointerException when nothing
		// was started.
		assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	private static void idle() {
		// Runs every task queued on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
