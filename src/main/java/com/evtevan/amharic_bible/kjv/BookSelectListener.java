/*
 * Handles taps in GotoActivity's book list by updating that activity's shared fields and then
 * rebuilding its chapter list.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped book becomes the selection, starting at its chapter 1.
 */
public class BookSelectListener implements AdapterView.OnItemClickListener {
	GotoActivity activity;

	public BookSelectListener(GotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.bookIndex = position;
		// The count strings come from the testament currently shown, where 0 selects the Old
		// Testament array.
		activity.chapterCount = AmharicBible.parseIntOrDefault(activity.testament == 0
				? activity.oldChapterCounts[position] : activity.newChapterCounts[position]);
		activity.chapter = 1;
		((NumberListAdapter) parent.getAdapter()).setSelectedPosition(position);
		// Runs last so the rebuilt chapter list sees the new book, count and chapter.
		activity.refreshChapterList();
	}
}
