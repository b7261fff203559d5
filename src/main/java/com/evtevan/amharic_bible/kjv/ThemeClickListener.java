/*
 * Stores the tapped row as the reader's theme index and applies it at once; the index has to be
 * set before applyTheme runs.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.DialogInterface;

public class ThemeClickListener implements DialogInterface.OnClickListener {
	AmharicBible activity;

	public ThemeClickListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.themeIndex = which;
		activity.applyTheme();
	}
}
