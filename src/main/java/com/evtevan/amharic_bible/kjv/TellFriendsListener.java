/*
 * Shares a plain-text invitation, with a store link built from the app's package name, through an
 * ImageSharer chooser.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class TellFriendsListener implements View.OnClickListener {
	AmharicBible activity;

	public TellFriendsListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new ImageSharer(activity, "Read the Bible in Amharic and English on your phone. Download it for free at: "
				+ "http://play.google.com/store/apps/details?id=" + activity.getPackageName()).share();
	}
}
