/*
 * Passes each click on its view to openVerseSend of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class ImageVerseListener implements View.OnClickListener {
	AmharicBible activity;

	public ImageVerseListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openVerseSend();
	}
}
