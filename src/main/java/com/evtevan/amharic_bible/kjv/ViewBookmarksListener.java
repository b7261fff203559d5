/*
 * Passes each click on its view to openBookmarks of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class ViewBookmarksListener implements View.OnClickListener {
	AmharicBible activity;

	public ViewBookmarksListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openBookmarks();
	}
}
