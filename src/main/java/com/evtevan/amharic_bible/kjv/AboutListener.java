/*
 * Passes each click on its view to openAbout of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class AboutListener implements View.OnClickListener {
	AmharicBible activity;

	public AboutListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openAbout();
	}
}
