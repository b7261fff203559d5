/*
 * Wraps one bookmark row as its id and a three-line label that list adapters display through
 * toString.
 */
package com.evtevan.amharic_bible.kjv;

import android.database.Cursor;

/**
 * One row of the bookmark list: book, chapter, verse and note, read from a cursor on the row.
 */
public class BookmarkItem {
	private int id;
	private String label;

	public BookmarkItem(Cursor cursor) {
		id = cursor.getInt(cursor.getColumnIndex("_id"));
		// The cursor must include all four of these columns. The verse text is trimmed, but the
		// note is appended exactly as stored.
		label = cursor.getString(cursor.getColumnIndex("BookName")) + " "
				+ cursor.getInt(cursor.getColumnIndex("Chapter")) + "\n"
				+ cursor.getString(cursor.getColumnIndex("VerseText")).trim() + "\n"
				+ cursor.getString(cursor.getColumnIndex("Notes"));
	}

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return label;
	}
}
