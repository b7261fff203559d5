/*
 * Opens bookmarks.db at version 1 and keeps one writable handle in db, which open must set before
 * any other method here runs. Rows are added with every verse field, listed by id, fetched one at
 * a time, deleted singly or all together, and looked up by verse text to find notes.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Notes and bookmarks on verses. The column order keeps BiblePart at 2, BookPosition at 4, Chapter
 * at 5 and ScrollPosition at 8, where BookMarkMenu reads them by position.
 */
public class BookmarkDatabase extends SQLiteOpenHelper {
	private static final String TABLE = "bookmarks";
	/**
	 * Null until open is called; every query and change below goes through it.
	 */
	private SQLiteDatabase db;

	public BookmarkDatabase(Context context) {
		super(context, "bookmarks.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// This column order fixes the indexes that positional readers use, so adding a column
		// anywhere but the end shifts them.
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, BookName TEXT, "
				+ "BiblePart INTEGER, VerseText TEXT, BookPosition INTEGER, Chapter INTEGER, Notes TEXT, "
				+ "VersePosition INTEGER, ScrollPosition INTEGER, Language INTEGER, Flag INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	public long addBookmark(String bookName, int chapter, String verseText, String note, int testament,
			int bookIndex, int versePosition, int scrollPosition, int translation, int flag) {
		ContentValues values = new ContentValues();
		values.put("BookName", bookName);
		values.put("Chapter", chapter);
		values.put("VerseText", verseText);
		values.put("Notes", note);
		values.put("BiblePart", testament);
		values.put("BookPosition", bookIndex);
		values.put("VersePosition", versePosition);
		values.put("ScrollPosition", scrollPosition);
		values.put("Language", translation);
		values.put("Flag", flag);
		// Returns the new row id, or -1 when SQLite fails to insert the row.
		return db.insert(TABLE, null, values);
	}

	public Cursor fetchAllBookmarks() {
		// Only _id is selected, oldest first, so callers load full rows by id.
		return db.query(TABLE, new String[] { "_id" }, null, null, null, null, "_id");
	}

	/**
	 * Returns a cursor already on the bookmark's row, or null when there is none.
	 */
	public Cursor fetchBookmark(long id) {
		// A null column list selects every column of the row.
		Cursor cursor = db.query(TABLE, null, "_id=?", new String[] { String.valueOf(id) }, null, null, null);
		// The caller owns the returned cursor and must close it.
		if (cursor.moveToFirst())
			return cursor;
		cursor.close();
		return null;
	}

	public void deleteBookmark(long id) {
		db.delete(TABLE, "_id=?", new String[] { String.valueOf(id) });
	}

	public void deleteAllBookmarks() {
		db.delete(TABLE, null, null);
	}

	/**
	 * The key is the whole verse text as the reader shows it.
	 */
	public Cursor getNote(String verseText) {
		// Several rows may share one verse text. The cursor comes back unpositioned and holds only
		// the Notes column.
		return db.query(TABLE, new String[] { "Notes" }, "VerseText=?", new String[] { verseText }, null, null, null);
	}
}
