/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteOpenHelper (see SQLiteDatabase
 * beside it). It does not encrypt; it opens the file through Android's own SQLiteOpenHelper. As
 * SQLCipher does, it refuses a key other than the one the file was first opened with (here: first
 * opened in this process).
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import java.util.HashMap;
import java.util.Map;

public abstract class SQLiteOpenHelper {

	private static final Map<String, String> KEYS = new HashMap<>();

	private final String path;
	private final android.database.sqlite.SQLiteOpenHelper helper;

	public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		path = context.getDatabasePath(name).getPath();
		helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
			@Override
			public void onCreate(android.database.sqlite.SQLiteDatabase db) {
				SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
			}

			@Override
			public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
				SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
			}

			@Override
			public void onOpen(android.database.sqlite.SQLiteDatabase db) {
				SQLiteOpenHelper.this.onOpen(new SQLiteDatabase(db));
			}
		};
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

	public void onOpen(SQLiteDatabase db) {
	}

	public synchronized SQLiteDatabase getWritableDatabase(String password) {
		synchronized (KEYS) {
			String key = KEYS.putIfAbsent(path, password);
			if (key != null && !key.equals(password)) {
				throw new SQLiteException("file is not a database");
			}
		}
		return new SQLiteDatabase(helper.getWritableDatabase());
	}

	public synchronized void close() {
		helper.close();
	}
}
