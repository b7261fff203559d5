/*
 * Opens a fresh note dialog built by AmharicBible.createNoteDialog each time its view is clicked.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class BookmarkListener implements View.OnClickListener {
	AmharicBible activity;

	public BookmarkListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.createNoteDialog().show();
	}
}
