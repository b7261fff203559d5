/*
 * Passes each click on its view to toggleMenu of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class MenuListener implements View.OnClickListener {
	AmharicBible activity;

	public MenuListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleMenu();
	}
}
