/*
 * Saves the note dialog's text as a bookmark on the verse the reader last selected, then hides the
 * verse menu.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.DialogInterface;
import android.widget.EditText;

public class NoteSaveListener implements DialogInterface.OnClickListener {
	AmharicBible activity;
	EditText noteEDT;

	public NoteSaveListener(AmharicBible activity, EditText noteEDT) {
		this.activity = activity;
		this.noteEDT = noteEDT;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The note text is read when the button is pressed, not when the listener was built.
		activity.saveBookmark(noteEDT.getText().toString(), activity.selectedVerseLabel);
		activity.hideContextMenu();
	}
}
