package u.aly;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;

/**
 * 提供一些判断方法。比如业务逻辑需要进行策略判断。
 */
public class an implements x {

	/**
	 * Default send interval, ten times b.
	 */
	private final long a = 1296000000L;

	// 禁止请求的时间间隔
	private final long b = 129600000L;// 1.5 * 24 * 60 * 60 * 1000

	private final int c = 30 * 60 * 1000;

	private final int d = 10 * 1000;

	//允许发送日志的时间间隔
	private long g_2 = a;

	//允许延迟发送的时间（毫秒）
	private int h_2 = d;

	private com.umeng.analytics.h e;

	private ab f;

	//延迟发送时间
	private long i = 0;

	//上次打开禁止的状态的时间
	private long j = 0;

	private Context k;

	private static an l = null;

	private an(Context context, ab statStoreManager) {
		k = context;
		e = com.umeng.analytics.h.a(context);
		f = statStoreManager;
	}

	public static synchronized an a(Context context, ab statStoreManager) {
		if (l == null) {
			l = new an(context, statStoreManager);
			// On first creation, the stored settings from g are applied straight away.
			l.a(g.a(context).b());
		}
		return l;
	}

	/*
	 * 判断是否可以发送日志请求。
	 */

	public boolean a() {
		// Nothing is sent while either check holds.
		if (e.g() || f.f()) {
			return false;
		}

		// u is milliseconds since f.o(). Past g_2, sending is allowed with a delay derived from
		// h_2 and the tracking id. Past only b, sending is allowed with zero delay. Otherwise it
		// is refused.
		long u = System.currentTimeMillis() - f.o();
		if (u > g_2) {
			String id_tracking = c_2.a(k);
			i = com.umeng.analytics.b_2.a(h_2, id_tracking);
			j = u;
			return true;
		} else if (u > b) {
			i = 0;
			j = u;
			return true;
		} else {
			return false;
		}
	}

	/*
	 * 获得请求的时延
	 */

	public long b() {
		return i;
	}

	public long c() {
		return j;
	}

	/*
	 * 实现监听器的接口
	 */
	@Override
	public void a(g$a updateInfo) {
		g_2 = updateInfo.a(a);
		int interval = updateInfo.b(0);

		if (interval == 0) {
			// A configured window is used only within 1 to 1800000 ms, the same as c. Otherwise
			// the delay is d (10 s). A non-zero server interval overrides both.
			if (AnalyticsConfig.sLatentWindow > 0 && AnalyticsConfig.sLatentWindow <= 1800000) {// 30*60*1000
				h_2 = AnalyticsConfig.sLatentWindow;
			} else {
				h_2 = d;
			}
		} else {
			h_2 = interval;
		}
	}

}
