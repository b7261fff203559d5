/*
 * Tests the verse menu that a long-click on a verse opens. It covers copying, whether the buttons
 * fit on screen and respond to a finger tap, notes that mark verses, and the bookmark list, its
 * menu and its database. tap sends real touch events through the window, so hit-testing and layout
 * are exercised, which performClick skips. Bookmarks are kept in BookmarkDatabase across
 * activities, so the later tests add, read and delete rows through it directly.
 */
package com.evtevan.amharic_bible.kjv;

import static com.evtevan.amharic_bible.kjv.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerseMenuTest {

	/** Picks verse i, writes the note in the note dialog and saves it. */
	static void addNote(AmharicBible reader, int i, String note) {
		pickVerse(reader, i);
		// The bookmark button opens a note dialog; its positive button stores the note for the
		// picked verse.
		click(reader, R.id.bookmarkbtn);
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.noteEDT)).setText(note);
		press(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void copyPutsTheSelectedVerseOnTheClipboard() {
		AmharicBible reader = reader();
		pickVerse(reader, 2);
		assertEquals(View.VISIBLE, reader.contextMenuView.getVisibility());
		// The chapter cursor is closed before the copy, so copying works without it.
		assertTrue(reader.cursor.isClosed());
		click(reader, R.id.copybtn);
		ClipboardManager clipboard = reader.getSystemService(ClipboardManager.class);
		String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
		assertEquals(reader.getVerseShareText(), copied);
		// The clipboard text ends with the reference followed by a newline.
		assertTrue(copied.contains("Abraham begat Isaac") && copied.endsWith("Matthew 1 : 2\n"));
	}

	/** Touches the middle of the view through the window, as a finger does. */
	static void tap(Activity activity, View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The centre in window coordinates: a button at x 100 with width 80 is touched at x 140.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same time and place form a tap, which the decor view routes to
		// the view under that point.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void allVerseMenuButtonsFitTheScreenAndShareAndImageTakeAFingerTap() {
		AmharicBible reader = reader();
		pickVerse(reader, 2);
		int[] menu = new int[2], at = new int[2];
		reader.contextMenuView.getLocationOnScreen(menu);
		int screenWidth = reader.getWindow().getDecorView().getWidth();
		// The menu's left edge sits 15 pixels in from the screen edge.
		assertEquals(15, menu[0]);
		for (int id : new int[] {R.id.bookmarkbtn, R.id.copybtn, R.id.smsbtn, R.id.fbsharebtn, R.id.twitterbtn, R.id.ImageVerseBtn}) {
			Button button = reader.findViewById(id);
			button.getLocationOnScreen(at);
			String word = button.getText().toString();
			// Every button must have a width, start inside the menu, end inside both the menu and
			// the screen, and keep its label on one line.
			assertTrue(word, button.getWidth() > 0 && at[0] >= menu[0] && at[1] >= menu[1]);
			assertTrue(word, at[0] + button.getWidth() <= Math.min(screenWidth, menu[0] + reader.contextMenuView.getWidth()));
			assertTrue(word, at[1] + button.getHeight() <= menu[1] + reader.contextMenuView.getHeight());
			assertEquals(word, 1, button.getLineCount());
		}
		tap(reader, reader.findViewById(R.id.twitterbtn));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(reader).getNextStartedActivity().getAction());
		tap(reader, reader.findViewById(R.id.ImageVerseBtn));
		assertEquals(VerseSend.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void savedNoteMarksTheVerseShowsOnTapAndDisablesBookmarking() {
		AmharicBible reader = reader();
		pickVerse(reader, 1);
		click(reader, R.id.bookmarkbtn);
		// The negative button closes the dialog without storing a note.
		assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertNull(((VerseView) verse(reader, 1)).getNote());

		addNote(reader, 1, "genealogy");
		assertEquals(View.INVISIBLE, reader.contextMenuView.getVisibility());
		VerseView marked = (VerseView) verse(reader, 1);
		// Index 2 of the compound drawables is the right-hand one, which marks a verse with a
		// saved note.
		assertNotNull(marked.getCompoundDrawables()[2]);
		assertNull(verse(reader, 2).getCompoundDrawables()[2]);
		marked.performClick();
		assertEquals("genealogy", ShadowToast.getTextOfLatestToast());
		pickVerse(reader, 1);
		// A verse that already has a note disables the bookmark button; picking another verse
		// enables it again.
		assertFalse(reader.bookmarkButton.isEnabled());
		pickVerse(reader, 2);
		assertTrue(reader.bookmarkButton.isEnabled());
	}

	@Test
	public void bookmarkListOpensFromAnotherBookAndTranslationThenDeletes() {
		AmharicBible reader = reader();
		addNote(reader, 1, "first");
		addNote(reader, 3, "second");
		// Switching to Amharic and paging back to Malachi moves the reader away from both the
		// bookmarked translation and the bookmarked chapter.
		click(reader, R.id.langTogglebtn2);
		click(reader, R.id.prevBtn);

		click(reader, R.id.viewBMsBtn);
		BookmarkActivity bookmarks = follow(BookmarkActivity.class);
		assertEquals(2, bookmarks.listView.getCount());
		assertTrue(bookmarks.listView.getItemAtPosition(1).toString().contains("second"));
		// A plain click only selects the row.
		bookmarks.listView.performItemClick(null, 1, 0);
		assertEquals(1, bookmarks.adapter.selectedPosition);
		bookmarks.onItemLongClick(bookmarks.listView, null, 1, 0);
		// Item 0 of the long-click menu opens the bookmark: the list finishes and the reader
		// returns to translation 1, Matthew 1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertTrue(bookmarks.isFinishing());
		assertEquals(1, AmharicBible.translation);
		assertEquals("Matthew | Chapter 1", title(reader));

		bookmarks = follow(BookmarkActivity.class, reader, R.id.viewBMsBtn);
		bookmarks.onItemLongClick(bookmarks.listView, null, 0, 0);
		// Item 1 deletes the long-clicked row, taking the count from 2 to 1. Item 2 then leaves
		// the list empty.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(1, bookmarks.listView.getCount());
		assertTrue(bookmarks.listView.getItemAtPosition(0).toString().contains("second"));
		bookmarks.onItemLongClick(bookmarks.listView, null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(0, bookmarks.listView.getCount());
	}

	@Test
	public void bookmarkDatabaseKeepsColumnPositionsAndAnswersNullForMissingRows() {
		BookmarkDatabase db = new BookmarkDatabase(reader());
		db.open();
		long id = db.addBookmark("Genesis", 1, "3 And God said", "light", 0, 0, 0, 40, 1, -1);
		Cursor row = db.fetchBookmark(id);
		// Rows are read by column index, so these positions must stay fixed in the table.
		assertEquals("0", row.getString(2));
		assertEquals("0", row.getString(4));
		assertEquals("1", row.getString(5));
		assertEquals("40", row.getString(8));
		Cursor note = db.getNote("3 And God said");
		assertTrue(note.moveToFirst());
		assertEquals("light", note.getString(note.getColumnIndex("Notes")));
		// getNote matches the whole verse text, so a prefix of it finds nothing.
		assertFalse(db.getNote("3 And God").moveToFirst());
		db.deleteBookmark(id);
		// A deleted id gives null rather than an empty cursor.
		assertNull(db.fetchBookmark(id));
	}

	@Test
	public void bookMarkMenuOpensDeletesAndCancels() {
		AmharicBible reader = reader();
		click(reader, R.id.nextBtn);
		// The note is made in Matthew 2 before paging back, so opening it must move the reader to
		// chapter 2.
		addNote(reader, 2, "star");
		click(reader, R.id.prevBtn);
		BookmarkDatabase db = new BookmarkDatabase(reader);
		db.open();
		Cursor all = db.fetchAllBookmarks();
		all.moveToFirst();
		// BookMarkMenu reads the bookmark to act on from this static field, which is set before
		// any menu starts.
		BookmarkActivity.selectedBookmarkId = all.getInt(all.getColumnIndex("_id"));

		BookMarkMenu menu = Robolectric.buildActivity(BookMarkMenu.class).setup().get();
		// button2 opens the bookmark, returns RESULT_OK and moves the static chapter to 2.
		click(menu, R.id.button2);
		assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
		assertEquals(2, AmharicBible.getChapter());
		menu = Robolectric.buildActivity(BookMarkMenu.class).setup().get();
		// contBTN closes with RESULT_CANCELED.
		click(menu, R.id.contBTN);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(menu).getResultCode());
		menu = Robolectric.buildActivity(BookMarkMenu.class).setup().get();
		// button3 deletes the selected bookmark.
		click(menu, R.id.button3);
		assertNull(db.fetchBookmark(BookmarkActivity.selectedBookmarkId));
		// A new row is added so that the next menu's button4 has something to remove; afterwards
		// no rows remain.
		db.addBookmark("Genesis", 1, "1 In", "x", 0, 0, 0, 0, 1, -1);
		menu = Robolectric.buildActivity(BookMarkMenu.class).setup().get();
		click(menu, R.id.button4);
		assertFalse(db.fetchAllBookmarks().moveToFirst());
		assertTrue(menu.isFinishing());
	}
}
