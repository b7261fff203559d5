/*
 * Keeps the Fontsize screen's size, label and preview in step with the seek bar as it moves.
 */
package com.evtevan.amharic_bible.kjv;

import android.widget.SeekBar;

/**
 * Two progress steps per point above 12, the inverse of the starting position in Fontsize.
 */
public class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	Fontsize activity;

	public FontSizeSeekListener(Fontsize activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Integer division halves the progress: a progress of 7 gives 12 + 3 = 15, and 0 gives the
		// smallest size, 12.
		activity.fontSize = 12 + progress / 2;
		activity.sizeLabel.setText("Font Size: " + activity.fontSize);
		activity.previewView.setTextSize(activity.fontSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
