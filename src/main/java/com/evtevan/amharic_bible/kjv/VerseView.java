/*
 * Builds a fully styled verse view in the constructor, using the reader's shared typeface and text
 * colour, and keeps the note for click handlers.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Context;
import android.widget.TextView;

/**
 * One verse block of the reader. A verse with a note shows a star beside it and keeps the note.
 */
public class VerseView extends TextView {
	private String note;

	public VerseView(Context context, String text, boolean hasNote, float textSize, String note) {
		super(context);
		this.note = note;
		setText(text);
		setTypeface(AmharicBible.getAmharicTypeface());
		setTextSize(textSize);
		setTextColor(AmharicBible.textColor);
		// The star is shown only when hasNote is true, even when a note string is passed.
		if (hasNote)
			setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.btn_star_big_on, 0);
	}

	public String getNote() {
		return note;
	}
}
