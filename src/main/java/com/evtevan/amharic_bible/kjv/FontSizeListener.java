/*
 * Passes each click on its view to openFontSize of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class FontSizeListener implements View.OnClickListener {
	AmharicBible activity;

	public FontSizeListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openFontSize();
	}
}
