/*
 * Passes each click on its view to onCopyClicked of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class CopyListener implements View.OnClickListener {
	AmharicBible activity;

	public CopyListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onCopyClicked();
	}
}
