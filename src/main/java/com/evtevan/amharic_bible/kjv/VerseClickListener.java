/*
 * Shows the tapped verse's note in a long toast. The clicked view must be a VerseView.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;
import android.widget.Toast;

public class VerseClickListener implements View.OnClickListener {
	AmharicBible activity;

	public VerseClickListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, ((VerseView) v).getNote(), Toast.LENGTH_LONG).show();
	}
}
