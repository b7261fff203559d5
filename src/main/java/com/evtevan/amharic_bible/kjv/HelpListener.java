/*
 * Passes each click on its view to openHelp of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class HelpListener implements View.OnClickListener {
	AmharicBible activity;

	public HelpListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openHelp();
	}
}
