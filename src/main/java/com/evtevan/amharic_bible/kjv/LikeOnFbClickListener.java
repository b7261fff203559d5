/*
 * Asks the system to view the page address held in FACEBOOK_PAGE, started from the About screen it
 * was given.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class LikeOnFbClickListener implements View.OnClickListener {
	static final String FACEBOOK_PAGE = "https://www.facebook.com/";
	About activity;

	public LikeOnFbClickListener(About activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_PAGE)));
	}
}
