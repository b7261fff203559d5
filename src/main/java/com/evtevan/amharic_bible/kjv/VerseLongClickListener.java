/*
 * Passes a long-pressed verse view to onVerseSelected and returns true, which consumes the press
 * so no normal click follows.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class VerseLongClickListener implements View.OnLongClickListener {
	AmharicBible activity;

	public VerseLongClickListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.onVerseSelected(v);
		return true;
	}
}
