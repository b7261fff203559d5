/*
 * Touch listener for the reader that runs on every touch event, moves included, not only on taps.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the verse menu when the reader is touched; returns false so the scroll goes on.
 */
public class ScrollTouchListener implements View.OnTouchListener {
	AmharicBible activity;

	public ScrollTouchListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.hideContextMenu();
		return false;
	}
}
