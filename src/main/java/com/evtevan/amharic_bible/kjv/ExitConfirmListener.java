/*
 * Closes the AmharicBible activity when its dialog button is pressed, whatever button index
 * arrives.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.DialogInterface;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
	AmharicBible activity;

	public ExitConfirmListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
