/*
 * Closes the AmharicBible activity it was given as soon as its view is clicked.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class ExitListener implements View.OnClickListener {
	AmharicBible activity;

	public ExitListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
