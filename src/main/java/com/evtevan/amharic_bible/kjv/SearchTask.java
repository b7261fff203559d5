/*
 * Runs a text search off the main thread. onPreExecute shows SearchActivity's progress dialog,
 * doInBackground reads chapter assets through readAssetFile and collects matches, and
 * onPostExecute stores them in SearchActivity's static results and count before opening the
 * results. The static helpers are shared with WidgetUpdateService to build asset names and
 * references, so both follow the same translation.
 */
package com.evtevan.amharic_bible.kjv;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads every chapter of the chosen scope in the current translation and keeps each verse that
 * holds the query as {book and chapter, verse number, verse text}. Absent chapters are skipped.
 */
public class SearchTask extends AsyncTask<String, Void, ArrayList<String[]>> {
	SearchActivity activity;

	public SearchTask(SearchActivity activity) {
		this.activity = activity;
	}

	/**
	 * The asset keys of a testament (0 Old, 1 New) for the current translation, as updateBookData
	 * chooses them.
	 */
	static String[] bookKeys(int testament) {
		if (AmharicBible.translation == 0)
			return testament == 0 ? AmharicBible.otBookFileNames : AmharicBible.ntBookFileNames;
		return testament == 0 ? AmharicBible.otBookNoSpaces : AmharicBible.ntBookNoSpaces;
	}

	/**
	 * The book's name as loadChapter titles it in the current translation.
	 */
	static String bookName(int testament, int book) {
		if (AmharicBible.translation == 0)
			return (testament == 0 ? AmharicBible.amharicOtBookNames : AmharicBible.amharicNtBookNames)[book];
		return (testament == 0 ? AmharicBible.otBookTitles : AmharicBible.ntBookTitles)[book];
	}

	/**
	 * The prefix that loadChapter puts before the key.
	 */
	static String assetPrefix() {
		return AmharicBible.translation == 1 ? "kjv_" : "";
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog.show();
	}

	@Override
	protected ArrayList<String[]> doInBackground(String... query) {
		ArrayList<String[]> found = new ArrayList<String[]>();
		for (int testament = 0; testament < 2; testament++) {
			// scopeIndex 0 or 1 picks one testament, and 2 searches both.
			if (activity.scopeIndex != 2 && activity.scopeIndex != testament)
				continue;
			String[] keys = bookKeys(testament);
			String[] counts = testament == 0 ? AmharicBible.getOtChapterCounts() : AmharicBible.getNtChapterCounts();
			for (int book = 0; book < keys.length; book++) {
				// A null bookFilter searches every book.
				if (activity.bookFilter != null && !Arrays.asList(activity.bookFilter).contains(book))
					continue;
				// The count strings are parsed with Integer.parseInt, so each entry must be a
				// plain number.
				for (int chapter = 1; chapter <= Integer.parseInt(counts[book]); chapter++) {
					// With translation 1 and chapter 3 the name is "kjv_" + key + ".3";
					// translation 0 adds no prefix.
					String text = activity.readAssetFile(assetPrefix() + keys[book] + "." + chapter);
					if (text == null)
						continue;
					// Block 0 is the chapter heading; each later block is "number text".
					String[] verses = text.split("\n\n");
					for (int v = 1; v < verses.length; v++) {
						// Splitting at the first space keeps the verse number apart. A block with
						// no space gives length 1 and is skipped.
						String[] verse = verses[v].trim().split(" ", 2);
						// The match is a plain, case-sensitive substring test on the verse text
						// alone, not on its number.
						if (verse.length == 2 && verse[1].contains(query[0]))
							found.add(new String[] { bookName(testament, book) + " " + chapter, verse[0], verse[1] });
					}
				}
			}
		}
		return found;
	}

	@Override
	protected void onPostExecute(ArrayList<String[]> found) {
		// Runs on the main thread, so both static fields are set before openResults runs.
		SearchActivity.results = found;
		SearchActivity.matchCount = found.size();
		activity.progressDialog.dismiss();
		activity.openResults();
	}
}
