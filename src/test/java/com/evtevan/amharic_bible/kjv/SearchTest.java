/*
 * Tests the search screen: the scope radio buttons, the hit count in the result heading, marking
 * of the found word, search in the Amharic text, and the warning for short queries. The search
 * helper opens the search screen from the reader, sets the scope and the word, presses Go, and
 * waits for the background search to start the result screen. The scopes are checked against each
 * other: "God" is found 10 times in all books and 5 times in the Old Testament.
 */
package com.evtevan.amharic_bible.kjv;

import static com.evtevan.amharic_bible.kjv.Screens.*;
import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/** Searches for the word in the scope of the given radio button and opens the result screen. */
	static SearchResult search(AmharicBible reader, int scope, String word) throws InterruptedException {
		SearchActivity searchScreen = follow(SearchActivity.class, reader, R.id.searchBtn);
		click(searchScreen, scope);
		searchScreen.searchInput.setText(word);
		click(searchScreen, R.id.Search_GO);
		// The search runs off the main thread; its progress dialog must be gone once the result
		// screen is queued.
		awaitNextScreen();
		assertFalse(searchScreen.progressDialog.isShowing());
		return follow(SearchResult.class);
	}

	static String heading(SearchResult result) {
		return ((TextView) result.findViewById(R.id.SRtitle)).getText().toString();
	}

	@Test
	public void wordIsFoundInEveryBookOfTheScopeAndMarked() throws Exception {
		AmharicBible reader = reader();
		SearchResult all = search(reader, R.id.radioAll, "God");
		assertEquals("Search result | \"God\" in all books is found 10 times.", heading(all));
		assertEquals(10, all.adapter.getCount());
		assertEquals("Genesis 1 : 1\nIn the beginning God created the heaven and the earth.", all.adapter.getItem(0).toString());
		// Exactly one background colour span marks the word inside the first hit.
		assertEquals(1, ((Spanned) all.adapter.getItem(0)).getSpans(0, 60, BackgroundColorSpan.class).length);
		assertEquals("Revelation 22 : 3", all.adapter.getItem(9).toString().split("\n")[0]);
		assertEquals(5, search(reader, R.id.radioOT, "God").adapter.getCount());

		// "This book" means the book on screen, which for a fresh reader is Matthew.
		SearchResult thisBook = search(reader, R.id.radiothisbook, "Jesus");
		assertEquals(2, thisBook.adapter.getCount());
		assertTrue(thisBook.adapter.getItem(1).toString().startsWith("Matthew 2 : 1\nNow when Jesus"));
		// The New Testament scope finds 5 hits against 2 in Matthew alone.
		assertEquals(5, search(reader, R.id.radioNT, "Jesus").adapter.getCount());
	}

	@Test
	public void amharicSearchReadsTheAmharicChapters() throws Exception {
		AmharicBible reader = reader();
		// The toggle sets translation to 0, so the search reads the Amharic chapters and its hits
		// carry Amharic book names.
		click(reader, R.id.langTogglebtn2);
		SearchResult result = search(reader, R.id.radioAll, "\u12a5\u130d\u12da\u12a0\u1265\u1214\u122d");
		assertEquals(3, result.adapter.getCount());
		assertTrue(result.adapter.getItem(0).toString().startsWith(AmharicBible.amharicOtBookNames[0] + " 1 : 1\n"));
	}

	@Test
	public void wordFoundNowhereShowsThePlaceholder() throws Exception {
		SearchResult none = search(reader(), R.id.radioAll, "Zebedee");
		// With no hits the list still holds one placeholder row, while the heading reports 0.
		assertEquals(1, none.adapter.getCount());
		assertTrue(none.adapter.getItem(0).toString().startsWith("No Match found"));
		assertTrue(heading(none).endsWith("is found 0 times."));
	}

	@Test
	public void oneLetterQueryOnlyWarns() {
		SearchActivity searchScreen = follow(SearchActivity.class, reader(), R.id.searchBtn);
		// The surrounding spaces do not count toward the two letters, so only a toast appears and
		// the progress dialog is never created.
		searchScreen.searchInput.setText(" a ");
		click(searchScreen, R.id.Search_GO);
		assertEquals("You must enter at least 2 letters!", ShadowToast.getTextOfLatestToast());
		assertNull(searchScreen.progressDialog);
	}
}
