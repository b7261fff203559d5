/*
 * Shows bookmark labels in the Amharic typeface; selectItem moves the highlight to one row and
 * redraws the list.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Context;

import java.util.ArrayList;

public class BookmarkListAdapter extends BackgroundAdapter {

	public BookmarkListAdapter(Context context, ArrayList<BookmarkItem> items) {
		super(context, items.toArray(), null);
	}

	public void selectItem(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}
}
