/*
 * Opens this app's store listing through a market: link built from the app's own package name when
 * the dialog button is pressed.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateListener implements DialogInterface.OnClickListener {
	AmharicBible activity;

	public RateListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
