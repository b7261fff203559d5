/*
 * Fills SmsSendr's static message with the reader's share text, then opens the SmsSendr screen to
 * send it.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Intent;
import android.view.View;

/**
 * SmsSendr.messageText is copied only once when its class loads, so it is set here on each use.
 */
public class SmsListener implements View.OnClickListener {
	AmharicBible activity;

	public SmsListener(AmharicBible activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Set before startActivity so the new screen finds the current verse.
		SmsSendr.messageText = activity.getVerseShareText();
		activity.startActivity(new Intent(activity, SmsSendr.class));
	}
}
