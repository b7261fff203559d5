package com.evtevan.amharic_bible.kjv;

import static com.evtevan.amharic_bible.kjv.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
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
		click(reader, R.id.bookmarkbtn);
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.noteEDT)).setText(note);
		press(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void copyPutsTheSelectedVerseOnTheClipboard() {
		AmharicBible reader = reader();
		pickVerse(reader, 2);
		assertEquals(View.VISIBLE, reader.contextMenuView.getVisibility());
		click(reader, R.id.copybtn);
		ClipboardManager clipboard = reader.getSystemService(ClipboardManager.class);
		String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
		assertEquals(reader.getVerseShareText(), copied);
		assertTrue(copied.contains("Abraham begat Isaac") && copied.endsWith("Matthew 1 : 2\n"));
	}

	@Test
	public void savedNoteMarksTheVerseShowsOnTapAndDisablesBookmarking() {
		AmharicBible reader = reader();
		pickVerse(reader, 1);
		click(reader, R.id.bookmarkbtn);
		assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertNull(((VerseView) verse(reader, 1)).getNote());

		addNote(reader, 1, "genealogy");
		assertEquals(View.INVISIBLE, reader.contextMenuView.getVisibility());
		VerseView marked = (VerseView) verse(reader, 1);
		assertNotNull(marked.getCompoundDrawables()[2]);
		assertNull(verse(reader, 2).getCompoundDrawables()[2]);
		marked.performClick();
		assertEquals("genealogy", ShadowToast.getTextOfLatestToast());
		pickVerse(reader, 1);
		assertFalse(reader.bookmarkButton.isEnabled());
		pickVerse(reader, 2);
		assertTrue(reader.bookmarkButton.isEnabled());
	}

	@Test
	public void bookmarkListOpensFromAnotherBookAndTranslationThenDeletes() {
		AmharicBible reader = reader();
		addNote(reader, 1, "first");
		addNote(reader, 3, "second");
		click(reader, R.id.langTogglebtn2);
		click(reader, R.id.prevBtn);

		click(reader, R.id.viewBMsBtn);
		BookmarkActivity bookmarks = follow(BookmarkActivity.class);
		assertEquals(2, bookmarks.listView.getCount());
		assertTrue(bookmarks.listView.getItemAtPosition(1).toString().contains("second"));
		bookmarks.listView.performItemClick(null, 1, 0);
		assertEquals(1, bookmarks.adapter.selectedPosition);
		bookmarks.onItemLongClick(bookmarks.listView, null, 1, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertTrue(bookmarks.isFinishing());
		assertEquals(1, AmharicBible.translation);
		assertEquals("Matthew | Chapter 1", title(reader));

		bookmarks = follow(BookmarkActivity.class, reader, R.id.viewBMsBtn);
		bookmarks.onItemLongClick(bookmarks.listView, null, 0, 0);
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
		assertEquals("0", row.getString(2));
		assertEquals("0", row.getString(4));
		assertEquals("1", row.getString(5));
		assertEquals("40", row.getString(8));
		Cursor note = db.getNote("3 And God said");
		assertTrue(note.moveToFirst());
		assertEquals("light", note.getString(note.getColumnIndex("Notes")));
		assertFalse(db.getNote("3 And God").moveToFirst());
		db.deleteBookmark(id);
		assertNull(db.fetchBookmark(id));
	}

	@Test
	public void bookMarkMenuOpensDeletesAndCancels() {
		AmharicBible reader = reader();
		click(reader, R.id.nextBtn);
		addNote(reader, 2, "star");
		click(reader, R.id.prevBtn);
		BookmarkDatabase db = new BookmarkDatabase(reader);
		db.open();
		Cursor all = db.fetchAllBookmarks();
		all.moveToFirst();
		BookmarkActivity.selectedBookmarkId = all.getInt(all.getColumnIndex("_id"));

		BookMarkMenu menu = Robolectric.buildActivity(BookMarkMenu.class).setup().get();
		click(menu, R.id.button2);
		assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
		assertEquals(2, AmharicBible.getChapter());
		menu = Robolectric.buildActivity(BookMarkMenu.class).setup().get();
		click(menu, R.id.contBTN);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(menu).getResultCode());
		menu = Robolectric.buildActivity(BookMarkMenu.class).setup().get();
		click(menu, R.id.button3);
		assertNull(db.fetchBookmark(BookmarkActivity.selectedBookmarkId));
		db.addBookmark("Genesis", 1, "1 In", "x", 0, 0, 0, 0, 1, -1);
		menu = Robolectric.buildActivity(BookMarkMenu.class).setup().get();
		click(menu, R.id.button4);
		assertFalse(db.fetchAllBookmarks().moveToFirst());
		assertTrue(menu.isFinishing());
	}
}
