/*
 * Starts the FBshare screen from the About screen it was given when its view is clicked.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Intent;
import android.view.View;

public class ShareOnFbClickListener implements View.OnClickListener {
	About activity;

	public ShareOnFbClickListener(About activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, FBshare.class));
	}
}
