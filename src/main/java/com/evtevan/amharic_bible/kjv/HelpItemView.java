/*
 * Builds, in the constructor, a vertical layout that holds a text view and an optional image.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One help row: its text and, unless the image id is 0, its picture below.
 */
public class HelpItemView extends LinearLayout {

	public HelpItemView(Context context, Activity activity, String text, int imageId) {
		super(context);
		setOrientation(VERTICAL);
		TextView textView = new TextView(context);
		textView.setText(text);
		addView(textView);
		// Android never assigns 0 as a resource id, so 0 marks a row that has text only.
		if (imageId != 0) {
			ImageView image = new ImageView(activity);
			image.setImageResource(imageId);
			addView(image);
		}
	}
}
