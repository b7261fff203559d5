/*
 * Passes each click on its button to cancelAndFinish of the BookMarkMenu it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class BookmarkMenuContinueListener implements View.OnClickListener {
	BookMarkMenu activity;

	public BookmarkMenuContinueListener(BookMarkMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelAndFinish();
	}
}
