/*
 * Drives the app from WelcomeActivity through each screen it starts in turn, under Robolectric
 * with native graphics so that views really draw. Each screen is shown when it appears. If it
 * holds a ViewPager, each further page is selected and shown until the pager ends or the screen
 * finishes. The next screen comes from the intent the current one starts, and the walk ends when a
 * screen starts nothing within the wait. show keeps a running counter for the file names.
 */
package com.sms.bjss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sms.bjss.ui.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import site.SiteServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start: `mvn -q test -Dtest=AppStart`. Launches the app as Android does and follows the
 * screens a user sees on a first run, printing their texts and saving a PNG of each under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	/**
	 * Incremented before use, so the first file is numbered 01.
	 */
	private int shot;

	@Test
	public void start() throws Exception {
		SiteServer site = new SiteServer();
		site.start();
		// Marked as mounted so that the start screen's storage check passes.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		show(activity);
		// A screen that starts nothing makes activity null and ends the loop.
		while (activity != null) {
			Intent next = waitForNext(activity);
			activity = next == null ? null : open(next);
			if (activity != null) {
				show(activity);
				ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
				// Starts at page 1 because page 0 was already shown. It stops early once the
				// screen is finishing, as the guide does on its last page.
				for (int i = 1; pager != null && i < pager.getAdapter().getCount() && !activity.isFinishing(); i++) {
					pager.setCurrentItem(i);
					// Runs the queued main-thread work, so the page change listener acts before
					// the screenshot.
					shadowOf(Looper.getMainLooper()).idle();
					show(activity);
				}
			}
		}
		site.stop();
	}

	static Activity open(Intent intent) throws Exception {
		// The class is looked up from the intent's component name, so only intents with an
		// explicit component can be opened.
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Waits up to 10 s for the activity to start another screen; null if it starts none. */
	static Intent waitForNext(Activity activity) throws InterruptedException {
		// 100 rounds of 100 ms. Each round first runs pending main-thread tasks, so delayed posts
		// and the results of background work get their chance to start a screen.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null)
				return next;
			Thread.sleep(100);
		}
		return null;
	}

	private void show(Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		// A fixed 480 by 800 pixels, the same size as the bitmap below, so the drawing fills it
		// exactly.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		StringBuilder texts = new StringBuilder();
		collect(root, texts);
		System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		// If the third saved shot is of LoginActivity, for example, the file is
		// 03-LoginActivity.png.
		File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   saved " + file);
	}

	private static void collect(View view, StringBuilder texts) {
		// Views that are hidden or gone are skipped together with all their children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Empty texts add nothing; every other text is added as [text] followed by a space.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.append('[').append(((TextView) view).getText()).append("] ");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), texts);
	}

	static <T> T find(View view, Class<T> type) {
		// Depth-first in child order, testing the view itself first. The first match is returned,
		// or null when there is none.
		if (type.isInstance(view))
			return type.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}
}
