/*
 * Closes the SmsSendr screen it was given on each click, without sending anything.
 */
package com.evtevan.amharic_bible.kjv;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
	SmsSendr activity;

	public CancelClickListener(SmsSendr activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
