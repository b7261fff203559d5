/*
 * Passes each click on its view to openSearch of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class SearchListener implements View.OnClickListener {
	AmharicBible activity;

	public SearchListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openSearch();
	}
}
