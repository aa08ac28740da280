/*
 * Stores, loads and updates puzzle rows in a local SQLite database. The constructor makes sure the
 * database file exists, copies the bundled asset only when no file was found, creates the table if
 * needed and closes the connection. Each public method reopens the shared db handle when it is
 * closed and closes it again before returning.
 */
package com.ralverex.unblockit.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper {
	@SuppressLint("SdCardPath")
	private String DATABASE_PATH = "/data/data/com.ralverex.unblockit/databases/";
	private SQLiteDatabase db = null;
	private Context context = null;
	/**
	 * Creates the directory if needed; returns false and leaves an empty file when none existed,
	 * which copyDatabse then overwrites.
	 */
	private boolean checkDatabase() {
		boolean checkdb = false;
		try {
			String myPath = DATABASE_PATH + IDBConstants.DATABASE_NAME;

			File dir = new File(DATABASE_PATH);
			if (!dir.exists()) {
				dir.mkdir();
			}

			File dbfile = new File(myPath);
			checkdb = dbfile.exists();

			if (!checkdb) {
				try {
					dbfile.createNewFile();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		} catch (SQLiteException e) {

			System.out.println("Database doesn't exist");
		}
		return checkdb;
	}

	/**
	 * Copies the asset of the same name to that path in 1024-byte chunks, replacing the file's
	 * contents.
	 */
	private void copyDatabse() throws IOException {
		InputStream myinput = context.getAssets().open(IDBConstants.DATABASE_NAME);
		String outFileName = DATABASE_PATH + IDBConstants.DATABASE_NAME;

		OutputStream myoutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		while ((length = myinput.read(buffer)) > 0) {
			myoutput.write(buffer, 0, length);
		}
		myoutput.flush();
		myoutput.close();
		myinput.close();
	}

	public DBHelper(Context context) {
		this.context = context;
		boolean dbexist = checkDatabase();
		if (!dbexist) {
			try {
				copyDatabse();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		open(context);
		// IF NOT EXISTS keeps a copied table intact; closing here means every later call must
		// reopen.
		db.execSQL(IDBConstants.CREATE_TABLE);
		db.close();

	}

	private void open(Context context) {
		db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	/**
	 * Keeps the last matching row, or returns null when none matches; solved is true only for a
	 * stored 1.
	 */
	public Puzzle get(int id) {
		Puzzle obj = null;
		if (!db.isOpen()) {
			db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME, Context.MODE_PRIVATE, null);
		}
		String query1 = "SELECT * FROM " + IDBConstants.TABLE_NAME + " WHERE " + IDBConstants.ID + "=" + id;
		Cursor cursor = db.rawQuery(query1, null);

		while (cursor.moveToNext()) {
			int i = cursor.getInt(0);
			String puzzle = cursor.getString(1);
			int solved = cursor.getInt(2);
			int moves = cursor.getInt(3);
			obj = new Puzzle(i,puzzle,(solved == 1), moves);
		}
		cursor.close();
		db.close();
		return obj;
	}

	/**
	 * SOLVED and MOVES start as NULL; returns the given id, not SQLite's row id.
	 */
	public int insert(int id, String puzzle) {
		if (!db.isOpen()) {
			db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME, Context.MODE_PRIVATE, null);
		}
		ContentValues initialValues = new ContentValues();
		initialValues.put(IDBConstants.ID,id);
		initialValues.put(IDBConstants.PUZZLE, puzzle);
        initialValues.putNull(IDBConstants.SOLVED);
        initialValues.putNull(IDBConstants.MOVES);

		db.insert(IDBConstants.TABLE_NAME, null, initialValues);
		db.close();
		return id;
	}

	/**
	 * Rewrites all four columns of rows with this ID and returns id even when no row matched.
	 */
	public int update(int id, String puzzle, boolean solved, int moves) {
		if (!db.isOpen()) {
			db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME, Context.MODE_PRIVATE, null);
		}
		ContentValues initialValues = new ContentValues();
		initialValues.put(IDBConstants.ID,id);
		initialValues.put(IDBConstants.PUZZLE, puzzle);
		initialValues.put(IDBConstants.SOLVED, solved);
		initialValues.put(IDBConstants.MOVES, moves);

		db.update(IDBConstants.TABLE_NAME, initialValues, IDBConstants.ID+"="+id, null);
		db.close();
		return id;
	}

}
