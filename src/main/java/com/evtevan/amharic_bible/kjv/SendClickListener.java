/*
 * Checks the typed number, then sends SmsSendr.messageText through the SmsManager of the default
 * SMS subscription.
 */
package com.evtevan.amharic_bible.kjv;

import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Sends the message, in as many parts as it needs, to the typed number and closes the screen.
 */
public class SendClickListener implements View.OnClickListener {
	SmsSendr activity;

	public SendClickListener(SmsSendr activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String number = activity.phoneInput.getText().toString();
		// An empty number only shows a hint and leaves the screen open.
		if (TextUtils.isEmpty(number)) {
			Toast.makeText(activity, "Please enter a phone number", Toast.LENGTH_SHORT).show();
			return;
		}
		SmsManager smsManager = SmsManager
				.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId());
		// divideMessage splits text longer than one SMS into parts. The null intents mean no sent
		// or delivery callbacks are received.
		smsManager.sendMultipartTextMessage(number, null, smsManager.divideMessage(SmsSendr.messageText), null,
				null);
		// Shown once the send is handed off, without waiting for any result.
		Toast.makeText(activity, "Message sent", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
