/*
 * Builds the database helper from a DatabaseConfig behind a synchronized, lazily created
 * singleton.
 */
package com.sms.bjss.db;

import android.content.Context;

public class AppInitializer {

	private static DatabaseHelper helper = null;

	private static AppInitializer instance = null;

	private AppInitializer(DatabaseConfig cfg) {
		super();
	}

	/* 初始化数据源 */
	private synchronized static AppInitializer initialize(DatabaseConfig cfg) {
		if (instance == null) {
			instance = new AppInitializer(cfg);
		}
		// Runs on every call, so each getInstance replaces the shared helper even when the
		// instance already exists.
		helper = new DatabaseHelper(cfg.getContext(), cfg.getDatabaseName(),
				null, cfg.getDatabaseVersion());
		return instance;
	}

	public static AppInitializer getInstance(Context context) {
		return initialize(new DatabaseConfig(context));
	}
}
