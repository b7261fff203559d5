/*
 * Applies the size chosen on the Fontsize screen to the running reader and reloads the chapter so
 * the new size takes effect, then closes the screen.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class FontSizeOkListener implements View.OnClickListener {
	Fontsize activity;

	public FontSizeOkListener(Fontsize activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AmharicBible.getInstance().setTextSize(activity.fontSize);
		AmharicBible.getInstance().loadChapter();
		activity.finish();
	}
}
