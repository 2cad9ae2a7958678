package u.aly;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;

/**
 * 提供一些判断方法。比如业务逻辑需要进行策略判断。
 */
public class an implements x {

	/**
	 * Default send interval, ten times minInterval.
	 */
	private final long defaultInterval = 1296000000L;

	// 禁止请求的时间间隔
	private final long minInterval = 129600000L;// 1.5 * 24 * 60 * 60 * 1000

	private final int maxLatentWindow = 30 * 60 * 1000;

	private final int defaultLatentWindow = 10 * 1000;

	//允许发送日志的时间间隔
	private long sendInterval = defaultInterval;

	//允许延迟发送的时间（毫秒）
	private int latentWindow = defaultLatentWindow;

	private com.umeng.analytics.h sendingSwitch;

	private ab statStore;

	//延迟发送时间
	private long delay = 0;

	//上次打开禁止的状态的时间
	private long lastElapsed = 0;

	private Context context;

	private static an instance = null;

	private an(Context context, ab statStoreManager) {
		this.context = context;
		sendingSwitch = com.umeng.analytics.h.a(context);
		statStore = statStoreManager;
	}

	public static synchronized an a(Context context, ab statStoreManager) {
		if (instance == null) {
			instance = new an(context, statStoreManager);
			// On first creation, the stored settings from g are applied straight away.
			instance.a(g.a(context).b());
		}
		return instance;
	}

	/*
	 * 判断是否可以发送日志请求。
	 */

	public boolean a() {
		// Nothing is sent while either check holds.
		if (sendingSwitch.g() || statStore.f()) {
			return false;
		}

		// elapsed is milliseconds since statStore.o(). Past sendInterval, sending is allowed with a
		// delay derived from latentWindow and the tracking id. Past only minInterval, sending is
		// allowed with zero delay. Otherwise it is refused.
		long elapsed = System.currentTimeMillis() - statStore.o();
		if (elapsed > sendInterval) {
			String trackingId = c.a(context);
			delay = com.umeng.analytics.b.a(latentWindow, trackingId);
			lastElapsed = elapsed;
			return true;
		} else if (elapsed > minInterval) {
			delay = 0;
			lastElapsed = elapsed;
			return true;
		} else {
			return false;
		}
	}

	/*
	 * 获得请求的时延
	 */

	public long b() {
		return delay;
	}

	public long c() {
		return lastElapsed;
	}

	/*
	 * 实现监听器的接口
	 */
	@Override
	public void a(g$a updateInfo) {
		sendInterval = updateInfo.a(defaultInterval);
		int window = updateInfo.b(0);

		if (window == 0) {
			// A configured window is used only within 1 ms to maxLatentWindow. Otherwise the
			// window is defaultLatentWindow (10 s). A non-zero server window overrides both.
			if (AnalyticsConfig.sLatentWindow > 0 && AnalyticsConfig.sLatentWindow <= maxLatentWindow) {
				latentWindow = AnalyticsConfig.sLatentWindow;
			} else {
				latentWindow = defaultLatentWindow;
			}
		} else {
			latentWindow = window;
		}
	}

}
