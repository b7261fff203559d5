/*
 * Passes each click on its view to openFacebookShare of the AmharicBible activity it was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class FacebookShareListener implements View.OnClickListener {
	AmharicBible activity;

	public FacebookShareListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openFacebookShare();
	}
}
