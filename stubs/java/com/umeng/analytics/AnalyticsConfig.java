// Stand-in for the Umeng analytics SDK's AnalyticsConfig: the one setting u.aly.an reads.
package com.umeng.analytics;

public class AnalyticsConfig {

	/** The app's own latent window for delayed sends, in ms; 0 when not configured. */
	public static int sLatentWindow = 0;
}
