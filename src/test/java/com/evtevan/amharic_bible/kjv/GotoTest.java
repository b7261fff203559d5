/*
 * Drives the Goto screen from a fresh reader. Clicks on the lists pick the testament, then the
 * book, then the chapter, and the reader's title shows where it landed. The chosen position
 * reaches the reader that opened the screen, so the title is read from that reader once the Goto
 * screen is finishing.
 */
package com.evtevan.amharic_bible.kjv;

import static com.evtevan.amharic_bible.kjv.Screens.*;
import static org.junit.Assert.*;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GotoTest {

	@Test
	public void pickingTestamentBookAndChapterFromTheListsOpensIt() {
		AmharicBible reader = reader();
		GotoActivity gotoScreen = follow(GotoActivity.class, reader, R.id.goto_button);
		// Opened on Matthew before any book is picked, the chapter list holds Matthew's 28
		// chapters.
		assertEquals(28, gotoScreen.chaptersList.getCount());
		click(gotoScreen, R.id.oldTradio);
		assertEquals(39, gotoScreen.booksList.getCount());
		// Position 38 is the last of the 39 Old Testament books, so the chapter list then shows
		// its 4 chapters.
		gotoScreen.booksList.performItemClick(null, 38, 0);
		assertEquals(4, gotoScreen.chaptersList.getCount());
		assertEquals(38, ((NumberListAdapter) gotoScreen.booksList.getAdapter()).selectedPosition);
		gotoScreen.chaptersList.performItemClick(null, 3, 0);
		assertTrue(gotoScreen.isFinishing());
		assertEquals("Malachi | Chapter 4", title(reader));

		gotoScreen = follow(GotoActivity.class, reader, R.id.gotobtn5);
		click(gotoScreen, R.id.Cancel2);
		assertTrue(gotoScreen.isFinishing());
		assertEquals("Malachi | Chapter 4", title(reader));
	}

	@Test
	public void typedChapterOverTheCountOpensTheLastChapter() {
		AmharicBible reader = reader();
		GotoActivity gotoScreen = follow(GotoActivity.class, reader, R.id.gotobtn5);
		gotoScreen.booksList.performItemClick(null, 26, 0);
		EditText typed = gotoScreen.findViewById(R.id.chapterET);
		// Revelation has 22 chapters, so typing 30 is lowered to 22 in the field itself, before Go
		// is pressed.
		typed.setText("30");
		assertEquals("22", typed.getText().toString());
		click(gotoScreen, R.id.goBtn);
		assertTrue(gotoScreen.isFinishing());
		assertEquals("Revelation | Chapter 22", title(reader));
	}
}
