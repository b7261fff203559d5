/*
 * Turns SearchTask's result triples into highlighted rows and hands them to BackgroundAdapter,
 * which shows them in the Amharic typeface.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import java.util.ArrayList;

/**
 * A row per search result, {reference, verse number, verse text}, with the keyword marked in the
 * verse text.
 */
public class ResultAdapter extends BackgroundAdapter {

	public ResultAdapter(Context context, ArrayList results, String keyword) {
		super(context, markedRows(results, keyword), null);
	}

	private static Object[] markedRows(ArrayList results, String keyword) {
		Object[] rows = new Object[results.size()];
		for (int i = 0; i < rows.length; i++) {
			// Each entry must be a String array with at least three parts.
			String[] result = (String[]) results.get(i);
			String head = result[0] + " : " + result[1] + "\n";
			SpannableString row = new SpannableString(head + result[2]);
			// The search starts after the head, so a keyword inside the reference is not marked.
			// Each hit resumes one keyword length later, so hits never overlap.
			for (int at = row.toString().indexOf(keyword, head.length()); at >= 0; at = row.toString().indexOf(keyword,
					at + keyword.length()))
				row.setSpan(new BackgroundColorSpan(Color.YELLOW), at, at + keyword.length(), 0);
			rows[i] = row;
		}
		return rows;
	}
}
