/*
 * Passes each click on its view to nextChapter of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class NextListener implements View.OnClickListener {
	AmharicBible activity;

	public NextListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.nextChapter();
	}
}
