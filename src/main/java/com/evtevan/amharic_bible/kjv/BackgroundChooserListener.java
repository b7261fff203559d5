/*
 * Stores the tapped dialog row as VerseSend's background index, then applies it and redraws the
 * preview, in that order.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.DialogInterface;

public class BackgroundChooserListener implements DialogInterface.OnClickListener {
	VerseSend activity;

	public BackgroundChooserListener(VerseSend activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.backgroundIndex = which;
		activity.selectBackground();
		activity.updatePreview();
	}
}
