/*
 * Closes the dialog whose button it handles and does nothing else.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.DialogInterface;

public class WidgetDialogOkListener implements DialogInterface.OnClickListener {
	AmharicBible activity;

	public WidgetDialogOkListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
