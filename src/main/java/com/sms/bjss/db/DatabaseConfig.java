/*
 * Holds a context plus the fixed database name and schema version used to build the helper.
 */
package com.sms.bjss.db;

import android.content.Context;

public class DatabaseConfig {
	/**
	 * Name and version are fixed, since the class offers no setters.
	 */
	private String databaseName = "beijingsocial.db";

	private int databaseVersion = 9;

	private Context context;

	public DatabaseConfig(Context context) {
		super();
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public int getDatabaseVersion() {
		return databaseVersion;
	}
}
