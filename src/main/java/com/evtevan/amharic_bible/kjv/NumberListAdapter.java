/*
 * Shows string rows in the given typeface; setSelectedPosition moves the highlight and redraws the
 * list.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Context;
import android.graphics.Typeface;

public class NumberListAdapter extends BackgroundAdapter {

	public NumberListAdapter(Context context, String[] items, Typeface typeface) {
		super(context, items, typeface);
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}
}
