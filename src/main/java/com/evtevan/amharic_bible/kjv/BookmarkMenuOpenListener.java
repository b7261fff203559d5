/*
 * Passes each click on its button to openSelectedBookmark of the BookMarkMenu it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class BookmarkMenuOpenListener implements View.OnClickListener {
	BookMarkMenu activity;

	public BookmarkMenuOpenListener(BookMarkMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openSelectedBookmark();
	}
}
