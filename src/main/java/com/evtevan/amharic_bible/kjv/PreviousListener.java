/*
 * Passes each click on its view to previousChapter of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class PreviousListener implements View.OnClickListener {
	AmharicBible activity;

	public PreviousListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.previousChapter();
	}
}
