/*
 * Keeps song/path pairs in per-name tables inside the SQLite database "playdb". The helper's
 * onCreate and onUpgrade are empty, so a table exists only after CreateTable is called.
 * openWritable or openReadable must run before any other method, and because mDb is static, the
 * last open call made by any instance is the handle every instance uses.
 */
package com.lge.media.lgbluetoothremote2013;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Dbcon {
	/**
	 * Static, so it is shared by all Dbcon instances; close() leaves it pointing at the closed
	 * database.
	 */
	public static SQLiteDatabase mDb;
	private DatabaseHelper mDbHelper;
	private static final int DATABASE_VERSION = 1;
	public static final String KEY_SONG = "song";
	public static final String KEY_PATH = "path";
	public static ContentValues insertInitialValues;
	public static final String DATABASE_NAME = "playdb";
	public static String TABLE_NAME;
	private static String DATABASE_CREATE;

	public Dbcon(Context context) {
		mDbHelper = new DatabaseHelper(context);
	}

	public Dbcon openWritable() throws SQLException {
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}

	public Dbcon openReadable() throws SQLException {
		mDb = mDbHelper.getReadableDatabase();
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	/*
	 * 아래 메소드는 데이터 입력과 가져오기, 새 테이블 만들기 등등에 대하여 만들어놨음
	 */

	public long insertTitle(String tableName, String song, String path)
			throws SQLiteConstraintException {// 데이터 입력

		insertInitialValues = new ContentValues();
		insertInitialValues.put(KEY_SONG, song);
		insertInitialValues.put(KEY_PATH, path);
		// Table names are quoted with SQLite's square brackets, so names containing spaces work. A
		// null song or path breaks the NOT NULL columns, and insertOrThrow then raises an
		// exception instead of returning -1.
		return mDb.insertOrThrow("[" + tableName + "]", null,
				insertInitialValues);
	}

	public Cursor fetchData(String tableName) {
		return mDb.query("[" + tableName + "]", new String[] { KEY_SONG,
				KEY_PATH }, null, null, null, null, null);
	}

	public Cursor tableData() {
		// The result also lists tables Android creates itself, such as android_metadata, alongside
		// the song tables.
		return mDb.rawQuery("SELECT name FROM sqlite_master WHERE type='table'",
				null);
	}

	public void dropTable(String tableName) {// 테이블 삭제
		String query = "drop table ";
		query += "[" + tableName + "]";
		try {
			// Failures such as dropping a table that doesn't exist are logged and swallowed, so
			// callers get no signal.
			mDb.execSQL(query);
		} catch (SQLException e) {
			Log.e("dropTable()Error! : ", e.toString());
		}
	}

	public void song_delete(String tableName, String key) {// 경로가 일치하는 곡 삭제
		// Removes every row whose path equals key, and a duplicated path loses all its copies; key
		// is passed as a bound parameter.
		mDb.delete("[" + tableName + "]", KEY_PATH + "=?", new String[] { key });
	}

	public void CreateTable(String Table) {// 새로운 테이블 만들때 쓰는거
		DATABASE_CREATE = "CREATE TABLE [" + Table + "](" + KEY_SONG + " Text "
				+ "not null," + KEY_PATH + " text not null)";
		// There is no IF NOT EXISTS, so creating a table with a name already in use throws an
		// SQLException.
		mDb.execSQL(DATABASE_CREATE);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {// db 생성

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) { // 최초 한번
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

}
