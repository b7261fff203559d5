/*
 * Passes each click on its view to openGoto of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class GotoListener implements View.OnClickListener {
	AmharicBible activity;

	public GotoListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openGoto();
	}
}
