/*
 * Flips the static translation, then updates the book data before reloading, so the chapter is
 * read with the new translation's tables.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

/**
 * Switches between the KJV (1) and the Amharic (0) text of the same chapter.
 */
public class LanguageToggleListener implements View.OnClickListener {
	AmharicBible activity;

	public LanguageToggleListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setTranslation(AmharicBible.translation == 1 ? 0 : 1);
		activity.updateBookData();
		activity.loadChapter();
	}
}
