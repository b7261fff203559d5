/*
 * Passes each click on its button to startSearch of the SearchActivity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class SearchGoListener implements View.OnClickListener {
	SearchActivity activity;

	public SearchGoListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startSearch();
	}
}
