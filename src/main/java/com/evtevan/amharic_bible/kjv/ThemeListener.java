/*
 * Builds a fresh theme dialog through createThemeDialog and shows it on each click.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class ThemeListener implements View.OnClickListener {
	AmharicBible activity;

	public ThemeListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.createThemeDialog().show();
	}
}
