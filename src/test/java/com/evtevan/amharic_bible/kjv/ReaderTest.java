/*
 * Tests the main reader end to end: start from the launcher, paging across testaments, the
 * language toggle, menus and keys, themes, font size, restore after a restart, and the Help, About
 * and share screens. Most tests start from Screens.reader(), which clears what a first start
 * opens, so the assertions see only what the test's own clicks do. Static fields on AmharicBible,
 * such as translation and the book and testament, outlive a single activity. That is why a choice
 * made on one screen shows up in a reader started earlier.
 */
package com.evtevan.amharic_bible.kjv;

import static com.evtevan.amharic_bible.kjv.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	@Test
	public void launcherSplashHandsOverToReaderOnMatthewOne() throws Exception {
		// The launch intent names the activity the manifest marks as the entry point, so the test
		// starts whatever the app really opens first.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		AboutFynSystems splash = Robolectric.buildActivity(AboutFynSystems.class, launch).setup().get();
		// The splash starts the reader from another thread, so nothing has been started right
		// after setup; awaitNextScreen then polls until it has.
		assertNull(shadowOf(splash).getNextStartedActivity());
		awaitNextScreen();
		// translation is static and a previous test can leave it at 0; setting 1 before the reader
		// starts fixes the English titles compared below.
		AmharicBible.translation = 1;
		AmharicBible reader = follow(AmharicBible.class);
		assertEquals("Matthew | Chapter 1", title(reader));
		assertTrue(verse(reader, 1).getText().toString().startsWith("1 The book of the generation of Jesus"));
		// Block 0 is the heading, so five children are the heading followed by four verse blocks.
		assertEquals(5, reader.readerLayout.getChildCount());
		// A first start opens Help and a hint dialog; the positive button must close the hint.
		follow(Help.class);
		assertFalse(press(DialogInterface.BUTTON_POSITIVE).isShowing());

		// A second start opens neither Help nor the hint again.
		Robolectric.buildActivity(AmharicBible.class).setup();
		// Started intents go into one queue for the whole app, the same queue follow reads from,
		// so a Help intent from the second start would show up here.
		assertNull(shadowOf(reader).getNextStartedActivity());
	}

	@Test
	public void introContinueOpensReader() {
		IntroAD intro = Robolectric.buildActivity(IntroAD.class).setup().get();
		// The only check is inside follow: the intent from the continue button must name
		// AmharicBible.
		follow(AmharicBible.class, intro, R.id.contBTN);
	}

	@Test
	public void nextAndPreviousWrapAcrossTestaments() {
		AmharicBible reader = reader();
		click(reader, R.id.nextBtn);
		assertEquals("Matthew | Chapter 2", title(reader));
		// The chapter's cursor is already closed once the next chapter is shown.
		assertTrue(reader.cursor.isClosed());
		// The first press goes back to Matthew 1; the second crosses into the last chapter of the
		// Old Testament.
		click(reader, R.id.prevBtn);
		click(reader, R.id.prevBtn);
		assertEquals("Malachi | Chapter 4", title(reader));
		assertTrue(verse(reader, 1).getText().toString().startsWith("1 For, behold, the day cometh"));
		// Book 26 of testament 1 is Revelation; from its chapter 22, next wraps to the first book
		// of the Old Testament.
		AmharicBible.setBookIndex(26);
		AmharicBible.setTestament(1);
		reader.setChapter(22);
		click(reader, R.id.nextBtn);
		assertEquals("Genesis | Chapter 1", title(reader));
	}

	@Test
	public void languageToggleSwitchesBetweenKjvAndAmharic() {
		AmharicBible reader = reader();
		click(reader, R.id.langTogglebtn2);
		assertEquals(0, AmharicBible.translation);
		// Translation 0 uses the Amharic name table, so the title is compared with its first New
		// Testament entry.
		assertTrue(title(reader).startsWith(AmharicBible.amharicNtBookNames[0] + " | "));
		assertTrue(verse(reader, 1).getText().toString().startsWith("1 \u12e8\u12f3\u12ca\u1275"));
		click(reader, R.id.langTogglebtn2);
		assertEquals("Matthew | Chapter 1", title(reader));
	}

	@Test
	public void menusAndKeysShowHideAndExit() {
		AmharicBible reader = reader();
		click(reader, R.id.menubtn);
		assertEquals(View.VISIBLE, reader.menuScroll.getVisibility());
		pickVerse(reader, 2);
		assertEquals(View.VISIBLE, reader.contextMenuView.getVisibility());
		// A bare touch-down on the scroll view, with no click, is enough to hide the verse menu.
		reader.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.INVISIBLE, reader.contextMenuView.getVisibility());

		pickVerse(reader, 2);
		// Each back press closes one layer: first the verse menu, then the main menu.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		reader.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(View.INVISIBLE, reader.contextMenuView.getVisibility());
		reader.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(View.INVISIBLE, reader.menuScroll.getVisibility());
		reader.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertEquals(View.VISIBLE, reader.menuScroll.getVisibility());
		reader.menuScroll.setVisibility(View.INVISIBLE);

		// With nothing open, back shows an exit dialog. Its neutral button opens the store page
		// and its positive button finishes the reader.
		reader.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		press(DialogInterface.BUTTON_NEUTRAL);
		Intent rate = shadowOf(reader).getNextStartedActivity();
		assertEquals("market://details?id=com.evtevan.amharic_bible.kjv", rate.getDataString());
		reader.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(reader.isFinishing());

		// The exit button is checked on a fresh reader, because the first one is already
		// finishing.
		AmharicBible other = reader();
		click(other, R.id.exitbtn);
		assertTrue(other.isFinishing());
	}

	@Test
	public void themeDialogAppliesChosenTheme() {
		AmharicBible reader = reader();
		click(reader, R.id.themeBt);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Six themes are listed; picking item 4 changes both the page background and the top bar
		// drawable.
		assertEquals(6, dialog.getListView().getAdapter().getCount());
		assertEquals("Clouds", dialog.getListView().getAdapter().getItem(4));
		shadowOf(dialog).clickOnItem(4);
		assertEquals(4, reader.themeIndex);
		assertEquals(R.drawable.w_cloud, shadowOf(reader.homeLayout.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.top_blue, shadowOf(reader.topBar.getBackground()).getCreatedFromResId());
	}

	@Test
	public void fontSizeSeekAndOkResizeTheChapter() {
		AmharicBible reader = reader();
		Fontsize fontsize = follow(Fontsize.class, reader, R.id.fontsize);
		// The seek bar starts at 14; progress 11 gives a size of 17, shown as "Font Size: 17.0".
		assertEquals(14, fontsize.seekBar.getProgress());
		fontsize.seekBar.setProgress(11);
		assertEquals("Font Size: 17.0", fontsize.sizeLabel.getText().toString());
		click(fontsize, R.id.FontokBtn);
		assertTrue(fontsize.isFinishing());
		assertEquals(17f, reader.getTextSize(), 0);
		float density = reader.getResources().getDisplayMetrics().scaledDensity;
		// TextView.getTextSize returns pixels, so the expected value is 17 sp times the scaled
		// density; 0.01 allows for float rounding.
		assertEquals(17f * density, verse(reader, 1).getTextSize(), 0.01);
	}

	@Test
	public void positionThemeAndSizeAreRestoredOnTheNextStart() {
		ActivityController<AmharicBible> first = Robolectric.buildActivity(AmharicBible.class).setup();
		AmharicBible reader = first.get();
		click(reader, R.id.nextBtn);
		reader.themeIndex = 3;
		reader.setTextSize(22);
		// Running the full pause, stop and destroy sequence gives the reader its lifecycle
		// callbacks before the second instance reads the values back.
		first.pause().stop().destroy();

		AmharicBible again = Robolectric.buildActivity(AmharicBible.class).setup().get();
		assertEquals("Matthew | Chapter 2", title(again));
		assertEquals(3, again.themeIndex);
		assertEquals(22f, again.getTextSize(), 0);
	}

	@Test
	public void helpShowsFiveRowsWithImagesWhereGiven() {
		LinearLayout rows = follow(Help.class, reader(), R.id.helpBtn).findViewById(R.id.helpLL);
		assertEquals(5, rows.getChildCount());
		// The first help row holds text and an image; the last row holds text only.
		assertEquals(2, ((LinearLayout) rows.getChildAt(0)).getChildCount());
		assertTrue(((TextView) ((LinearLayout) rows.getChildAt(0)).getChildAt(0)).getText().toString().startsWith("1) To share"));
		assertEquals(1, ((LinearLayout) rows.getChildAt(4)).getChildCount());
	}

	@Test
	public void aboutShowsVersionAndOpensFacebook() {
		About about = follow(About.class, reader(), R.id.aboutBtn);
		assertEquals("1.0", about.versionView.getText().toString());
		click(about, R.id.likeOnFB);
		Intent like = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, like.getAction());
		assertTrue(like.getDataString().contains("facebook.com"));
		// The second button opens the app's own FBshare screen, not an outside view intent.
		click(about, R.id.shareOnFB33);
		assertEquals(FBshare.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tellFriendsSharesTheStoreLink() {
		AmharicBible reader = reader();
		click(reader, R.id.tellfriendsbt);
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.contains("http://play.google.com/store/apps/details?id=com.evtevan.amharic_bible.kjv"));
	}
}
