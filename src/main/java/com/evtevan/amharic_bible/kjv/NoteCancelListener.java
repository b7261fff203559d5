/*
 * Cancels the note dialog when its button is pressed, so nothing typed in it is saved.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.DialogInterface;

public class NoteCancelListener implements DialogInterface.OnClickListener {
	AmharicBible activity;

	public NoteCancelListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
