/*
 * Calls a() and b() on the object that an.a builds over an ab store and applies g$a settings to
 * it. Each case sets lastSent relative to now, the store's holding flag or the sending switch
 * reached through h, so every expectation sits at a known distance from its limit.
 */
package u.aly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnTest {

	private static final long HOUR = 3600000L;

	@Test
	public void sendsOnlyWhenAllowedAndDue() {
		Context context = RuntimeEnvironment.getApplication();
		ab store = new ab();
		an policy = an.a(context, store);
		long now = System.currentTimeMillis();

		// Default interval (15 days), window 5 s.
		g$a settings = new g$a();
		settings.window = 5000;
		policy.a(settings);
		// 20 days back is past the 15-day default, so a() must be true and b() must lie in [0,
		// 5000), inside the 5000 ms window.
		store.lastSent = now - 20 * 24 * HOUR;
		assertTrue(policy.a());
		assertTrue(policy.b() >= 0 && policy.b() < 5000);
		// Setting holding, or switching sending off, must each turn a() false; each one is undone
		// before the next case.
		store.holding = true;
		assertFalse(policy.a());
		store.holding = false;
		h.a(context).setSendingOff(true);
		assertFalse(policy.a());
		h.a(context).setSendingOff(false);

		// Past 1.5 days but within the interval: sent at once; within 1.5 days: refused.
		store.lastSent = now - 48 * HOUR;
		// 48 hours back is past 1.5 days (36 hours) but under 15 days, so a() is true with b()
		// equal to 0. 24 hours back is under 36 hours, so a() is false.
		assertTrue(policy.a());
		assertEquals(0, policy.b());
		store.lastSent = now - 24 * HOUR;
		assertFalse(policy.a());

		// A server interval of one hour makes two hours enough.
		settings.interval = HOUR;
		policy.a(settings);
		store.lastSent = now - 2 * HOUR;
		assertTrue(policy.a());
	}
}
