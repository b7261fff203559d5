/*
 * Passes each click on its button to deleteSelectedBookmark of the BookMarkMenu it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class BookmarkMenuDeleteListener implements View.OnClickListener {
	BookMarkMenu activity;

	public BookmarkMenuDeleteListener(BookMarkMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.deleteSelectedBookmark();
	}
}
