/*
 * Base list adapter for the numbered, bookmark and search lists. Subclasses set selectedPosition
 * and refresh the list, and getView repaints every row from it.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows each item's text in one list row, in the given typeface or, where none is given, the
 * Amharic one. The row at selectedPosition is highlighted.
 */
public class BackgroundAdapter extends ArrayAdapter<Object> {
	Typeface typeface;
	/**
	 * -1 matches no row, so nothing is highlighted until a subclass sets a position.
	 */
	int selectedPosition = -1;

	public BackgroundAdapter(Context context, Object[] items, Typeface typeface) {
		super(context, android.R.layout.simple_list_item_1, items);
		this.typeface = typeface != null ? typeface : AmharicBible.getAmharicTypeface();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The stock row layout is a single TextView. ArrayAdapter keeps CharSequence items, such
		// as ResultAdapter's spans, and uses toString for the rest.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setTypeface(typeface);
		// Both colours are set on every call because a recycled row would otherwise keep an
		// earlier highlight.
		row.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
		return row;
	}
}
