/*
 * Passes each click on its button to startAmharicBible of the IntroAD screen it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class IntroContinueListener implements View.OnClickListener {
	IntroAD activity;

	public IntroContinueListener(IntroAD activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startAmharicBible();
	}
}
