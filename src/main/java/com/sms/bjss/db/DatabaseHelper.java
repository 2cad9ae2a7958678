package com.sms.bjss.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database. No table is read or written anywhere, so none is created.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Raising version makes SQLiteOpenHelper call onUpgrade, which changes nothing.
	 */
	public DatabaseHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * Empty, so a new database gets no tables.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
