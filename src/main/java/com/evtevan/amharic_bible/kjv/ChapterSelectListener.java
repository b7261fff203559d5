/*
 * Turns a tapped chapter row into GotoActivity's chapter and then saves the selection.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;
import android.widget.AdapterView;

public class ChapterSelectListener implements AdapterView.OnItemClickListener {
	GotoActivity activity;

	public ChapterSelectListener(GotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows count from 0 and chapters from 1, so row 0 is chapter 1.
		activity.chapter = position + 1;
		activity.saveSelectionAndExit();
	}
}
