/*
 * Passes each click on its view to shareVerse of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class TwitterListener implements View.OnClickListener {
	AmharicBible activity;

	public TwitterListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareVerse();
	}
}
