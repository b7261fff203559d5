/*
 * Passes each click on its button to deleteAllBookmarks of the BookMarkMenu it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class BookmarkMenuDeleteAllListener implements View.OnClickListener {
	BookMarkMenu activity;

	public BookmarkMenuDeleteAllListener(BookMarkMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.deleteAllBookmarks();
	}
}
