/*
 * Reads Bible chapters from bundled asset text files and shows each verse as its own view in a
 * scrolling layout, in one of two translations. The reading position is held in static fields:
 * testament, book index, chapter and translation. Other screens reach those fields through the
 * static getters and setters. After any change to testament, translation or book index,
 * updateBookData must run so that bookKeys and chapterCount match before loadChapter builds the
 * asset name. onCreate fills the lookup tables, finds the views, wires buttons to listener
 * objects, then restores the saved position and loads the chapter. Selecting a verse fills
 * verseNumber and verseText, which the copy, share and bookmark actions read afterwards.
 */
package com.evtevan.amharic_bible.kjv;

import vendor.sdk.core.SdkInitializer;
import vendor.sdk.core.config.ConfigProvider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Main reading screen, which also shares its state through static fields so that other activities
 * and listeners can read or change the current position.
 */
public class AmharicBible extends Activity {
	/**
	 * Asset base names for the 27 New Testament books of translation 0, in the same order as
	 * ntBookNoSpaces, ntBookTitles, ntChapterCounts and amharicNtBookNames; loadChapter appends
	 * "." and the chapter, e.g. Mark chapter 3 gives "amh_mark.3".
	 */
	public static final String[] ntBookFileNames = { "amh_matthew",
			"amh_mark", "amh_luke", "amh_john", "amh_acts", "amh_romans",
			"amh_1corinthians", "amh_2corinthians", "amh_galatians",
			"amh_ephesians", "amh_philippians", "amh_colossians",
			"amh_1thessalonians", "amh_2thessalonians", "amh_1timothy",
			"amh_2timothy", "amh_titus", "amh_philemon", "amh_hebrews",
			"amh_james", "amh_1peter", "amh_2peter", "amh_1john",
			"amh_2john", "amh_3john", "amh_jude", "amh_revelation" };

	/**
	 * Asset base names for the 39 Old Testament books of translation 0, used with no prefix, e.g.
	 * "genesis.1"; the order matches otChapterCounts and the other Old Testament arrays.
	 */
	public static final String[] otBookFileNames = { "genesis", "exodus",
			"leviticus", "numbers", "deuteronomy", "joshua", "judges", "ruth",
			"1samuel", "2samuel", "1kings", "2kings", "1chronicles",
			"2chronicles", "ezra", "nehemiah", "esther", "job", "psalms",
			"proverbs", "ecclesiastes", "songofsolomon", "isaiah", "jeremiah",
			"lamentations", "ezekiel", "daniel", "hosea", "amos", "micah",
			"joel", "obadiah", "jonah", "nahum", "habakkuk", "zephania",
			"haggai", "zecheriah", "malachi" };

	/**
	 * Asset keys for translation 1; loadChapter prefixes them with "kjv_", so 1st Corinthians
	 * chapter 13 loads "kjv_1Corinthians.13".
	 */
	public static final String[] ntBookNoSpaces = { "Matthew", "Mark", "Luke",
			"John", "Acts", "Romans", "1Corinthians", "2Corinthians",
			"Galatians", "Ephesians", "Philippians", "Colossians",
			"1Thessalonians", "2Thessalonians", "1Timothy", "2Timothy",
			"Titus", "Philemon", "Hebrews", "James", "1Peter", "2Peter",
			"1John", "2John", "3John", "Jude", "Revelation" };

	/**
	 * Old Testament asset keys for translation 1, index-aligned with otBookFileNames, e.g. index 0
	 * chapter 25 loads "kjv_Genesis.25".
	 */
	public static final String[] otBookNoSpaces = { "Genesis", "Exodus",
			"Leviticus", "Numbers", "Deuteronomy", "Joshua", "Judges", "Ruth",
			"1Samuel", "2Samuel", "1Kings", "2Kings", "1Chronicles",
			"2Chronicles", "Ezra", "Nehemiah", "Esther", "Job", "Psalms",
			"Proverbs", "Ecclesiastes", "SongofSolomon", "Isaiah", "Jeremiah",
			"Lamentations", "Ezekiel", "Eaniel", "Hosea", "Amos", "Micah",
			"Joel", "Obadiah", "Jonah", "Nahum", "Habakkuk", "Zephaniah",
			"Haggai", "Zecheriah", "Malachi" };

	/**
	 * Display titles used in the title bar and as currentBookName when translation is not 0.
	 */
	public static final String[] ntBookTitles = { "Matthew", "Mark", "Luke",
			"John", "Acts", "Romans", "1st Corinthians", "2nd Corinthians",
			"Galatians", "Ephesians", "Philippians", "Colossians",
			"1st Thessalonians", "2nd Thessalonians", "1st Timothy",
			"2nd Timothy", "Titus", "Philemon", "Hebrews", "James",
			"1st Peter", "2nd Peter", "1st John", "2nd John", "3rd John",
			"Jude", "Revelation" };

	/**
	 * Old Testament display titles for translation 1, indexed by bookIndex like the other Old
	 * Testament arrays.
	 */
	public static final String[] otBookTitles = { "Genesis", "Exodus",
			"Leviticus", "Numbers", "Deuteronomy", "Joshua", "Judges", "Ruth",
			"1st Samuel", "2nd Samuel", "1st Kings", "2nd Kings",
			"1st Chronicles", "2nd Chronicles", "Ezra", "Nehemiah", "Esther",
			"Job", "Psalms", "Proverbs", "Ecclesiastes", "Song of Solomon",
			"Isaiah", "Jeremiah", "Lamentations", "Ezekiel", "Eaniel", "Hosea",
			"Amos", "Micah", "Joel", "Obadiah", "Jonah", "Nahum", "Habakkuk",
			"Zephaniah", "Haggai", "Zecheriah", "Malachi" };

	public static String[] getNtBookNoSpaces() {
		return ntBookNoSpaces;
	}

	public static String[] getOtBookNoSpaces() {
		return otBookNoSpaces;
	}

	/**
	 * Holds the value last computed by updateBookData, which is 0 until onCreate sets it.
	 */
	public static int getChapterCount() {
		return chapterCount;
	}

	/**
	 * Filled in onCreate and null before that; it is indexed by bookIndex when translation is 0
	 * and testament is 0.
	 */
	public static String[] amharicOtBookNames;

	/**
	 * Used when the activity is opened from the widget. Position keys come from the default shared
	 * preferences and fall back to the current static values, while text size and theme still come
	 * from this activity's own preferences. This path restores no scroll offset and shows no
	 * first-run dialogs.
	 */
	private void loadDefaultPreferences() {

		defaultPreferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		testament = defaultPreferences.getInt("bblprt",
				AmharicBible.testament);

		bookIndex = defaultPreferences.getInt("book",
				AmharicBible.bookIndex);

		chapter = defaultPreferences.getInt("Chapter",
				AmharicBible.chapter);

		if (preferences.contains("tSize"))
			textSize = preferences.getFloat("tSize", textSize);
		if (preferences.contains("theme"))
			themeIndex = preferences.getInt("theme", 0);

		updateBookData();

		loadChapter();

	}

	/**
	 * Reads each key only if it exists, so the defaults reset in onCreate stay in place on a first
	 * launch: testament 1, book 0, chapter 1.
	 */
	private void restorePreferences() {

		// settings will be restored if they are available
		if (preferences.contains("bblprt"))
			AmharicBible.testament = preferences.getInt("bblprt", 1);

		if (preferences.contains("book"))
			AmharicBible.bookIndex = preferences.getInt("book", 0);

		if (preferences.contains("Chapter"))
			AmharicBible.chapter = preferences.getInt("Chapter", 1);

		if (preferences.contains("tSize"))
			textSize = preferences.getFloat("tSize", textSize);

		if (preferences.contains("theme"))
			themeIndex = preferences.getInt("theme", 0);

		// Must precede loadChapter, because the restored testament and book decide which key array
		// and chapter count are used.
		updateBookData();

		// The scroll step below relies on this order: the offset is applied only after this call
		// has rebuilt the verse views.
		loadChapter();

		// Scroll is restored only after loadChapter has filled the layout and it is laid out, so the
		// offset refers to the restored chapter and is not clamped to an empty view.
		if (preferences.contains("scroll")) {
			scrollPosition = preferences.getInt("scroll", 0);
			scrollView.post(() -> scrollToY(scrollPosition));

		}
		// The help screen opens when the flag is missing or is 0 or less; storing 1 makes it open
		// only once. commit writes synchronously before continuing.
		if (!preferences.contains("help")) {
			openHelp();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("help", 1);
			editor.commit();
		} else if (preferences.getInt("help", 0) <= 0) {
			openHelp();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("help", 1);
			editor.commit();
		}
		// Same once-only pattern as the help flag, with its own key, so each dialog is tracked
		// separately.
		if (!preferences.contains("widget")) {
			showWidgetDialog();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("widget", 1);
			editor.commit();
		} else if (preferences.getInt("widget", 0) <= 0) {
			showWidgetDialog();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("widget", 1);
			editor.commit();
		}

	}

	/**
	 * Shows an informational alert whose body is a screenshot drawable; the OK button's behaviour
	 * is left to WidgetDialogOkListener.
	 */
	private void showWidgetDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog
				.setTitle("You can also add random verse widget with Ethiopian date on your home screen.");

		ImageView image = new ImageView(this);
		image.setImageResource(R.drawable.widgetscr);
		alertDialog.setView(image);

		alertDialog.setPositiveButton("OK", new WidgetDialogOkListener(this));

		Dialog dialog = alertDialog.create();
		dialog.show();
	}

	final void openAbout() {

		Intent aboutIntent = new Intent(AmharicBible.this, About.class);
		startActivity(aboutIntent);

	}

	final void openGoto() {
		Intent gotoIntent = new Intent(AmharicBible.this, GotoActivity.class);
		startActivity(gotoIntent);

	}

	/**
	 * Advances one chapter, wrapping across books and testaments. updateBookData runs first so
	 * chapterCount belongs to the current book. Example: New Testament Jude (index 25, 1 chapter)
	 * at chapter 1 moves to index 26 chapter 1; Revelation chapter 22 is the last book, so it sets
	 * testament 0, book 0, chapter 1, which is Genesis 1.
	 */
	final void nextChapter() {
		updateBookData();
		if (chapter < chapterCount)
			AmharicBible.chapter++;
		else if (chapter >= chapterCount) {
			chapter = 1;
			if (bookIndex < bookKeys.length - 1) {
				bookIndex++;
			} else if (bookIndex >= bookKeys.length - 1) {
				bookIndex = 0;
				if (testament == 0) {
					testament = 1;
				} else {
					testament = 0;
				}
				// Re-selects bookKeys for the newly chosen testament so loadChapter uses that
				// testament's key array.
				updateBookData();
				AmharicBible.chapter = 1;
			}
		}
		loadChapter();
		// Each new chapter starts at the top rather than at the previous chapter's offset.
		scrollView.fullScroll(View.FOCUS_UP);

	}

	/**
	 * Steps back one chapter. From chapter 1 it moves to the last chapter of the previous book;
	 * from the first book it also flips testament and goes to that testament's last book. Example:
	 * Genesis 1 (testament 0, index 0) becomes testament 1, index 26, chapter 22.
	 */
	final void previousChapter() {
		updateBookData();
		if (chapter > 1) {
			AmharicBible.chapter--;
		} else if (chapter <= 1) {
			if (bookIndex > 0) {
				bookIndex--;
			} else if (bookIndex <= 0) {
				if (testament == 0) {
					testament = 1;
				} else {
					testament = 0;
				}
				// Runs before reading bookKeys.length so the last index comes from the new
				// testament's array, 26 for the New Testament and 38 for the Old.
				updateBookData();
				bookIndex = bookKeys.length - 1;
			}
			// Recomputes chapterCount for the book just selected, because that count becomes the
			// new chapter number.
			updateBookData();
			AmharicBible.chapter = chapterCount;
		}
		loadChapter();
		scrollView.fullScroll(View.FOCUS_UP);

	}

	final void hideContextMenu() {

		contextMenuView.setVisibility(View.INVISIBLE);

	}

	/**
	 * Returns -1 for any text that Integer.parseInt rejects, including null, " 5" and an empty
	 * string, and prints the stack trace.
	 */
	public static int parseIntOrDefault(String tmpStr) {
		int retVal = -1;
		try {
			retVal = Integer.parseInt(tmpStr);
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return retVal;
	}

	/**
	 * Stores the given array itself. bookIndex must stay within whichever array updateBookData
	 * later selects.
	 */
	public static void setBookKeys(String key[]) {
		AmharicBible.bookKeys = key;
	}

	public static void setBookIndex(int bi) {
		AmharicBible.bookIndex = bi;
	}

	/**
	 * Looks up a note or bookmark row for the given verse text. It returns null until some verse
	 * has been parsed into verseNumber, or when the query throws. The returned cursor is also kept
	 * in the cursor field, and the caller closes it.
	 */
	private Cursor queryNote(String verseRef) {
		if (verseNumber != null) {
			try {
				cursor = bookmarkDatabase.getNote(verseRef);
			} catch (Exception e) {
				cursor = null;
			}
			return cursor;
		} else
			return null;

	}

	public static void setTestament(int test) {
		AmharicBible.testament = test;
	}

	/**
	 * x is always 0, so only the vertical offset is set; this depends on scrollView having been
	 * assigned in onCreate.
	 */
	public static void scrollToY(int y) {
		scrollView.scrollTo(0, y);
	}

	// Public Staic fields
	public static ScrollView scrollView;
	/**
	 * 0 selects the Old Testament arrays and 1 the New Testament arrays, as updateBookData and
	 * loadChapter branch on it.
	 */
	public static int testament = 1;
	static int chapterCount = 0;// number of chapters in a book

	public static int chapter = 1;
	static String currentBookName = "";
	public static int translation = 1;// 0 means amharic

	static int bookIndex = 0;// book's index in the array of book's filenames
	/**
	 * One of the four key arrays, chosen by updateBookData from testament and translation.
	 */
	static String bookKeys[];
	/**
	 * Set to black in onCreate.
	 */
	public static int textColor;
	public static String amharicNtBookNames[];

	public static String[] getAmharicOtBookNames() {
		return amharicOtBookNames;
	}

	public static String[] getAmharicNtBookNames() {
		return amharicNtBookNames;
	}

	public static Typeface getAmharicTypeface() {
		return amharicTypeface;
	}

	public static String[] getNtBookTitles() {
		return ntBookTitles;
	}

	public static String[] getOtBookTitles() {
		return otBookTitles;
	}

	public static int getTestament() {
		return testament;
	}

	/**
	 * Reads the live offset of the view, not the scrollPosition field restored from preferences.
	 */
	public static int getScrollPosition() {
		return scrollView.getScrollY();

	}

	public static String getCurrentBookName() {
		return currentBookName;
	}

	public static String[] getNtChapterCounts() {
		return ntChapterCounts;
	}

	public static String[] getOtChapterCounts() {
		return otChapterCounts;
	}

	/**
	 * Filled by loadChapter: [0] is the cleaned chapter text, [1] the book name shown, and [2] the
	 * chapter number as a string.
	 */
	public static String[] getCurrentVerseData() {
		return currentVerseData;
	}

	public static String getUnusedString() {
		return unusedString;
	}

	public static String[] amharicLabels = { "\u1265\u122b\u1293 1",
			"\u1265\u122b\u1293 2", "\u1240\u120b\ufffd?",
			"\u12c8\u1270\u1275", "\u12f3\u1218\u1293",
			"\u121b\u1273 \u1208\u121b\u1295\u1260\u1265 " };

	// Public NON static fields
	public float textSize = 19;
	/**
	 * Loaded from a bundled font asset in onCreate and null before that; it is used for the title
	 * and several menu buttons.
	 */
	public static Typeface amharicTypeface;

	LinearLayout readerLayout;
	TextView titleText;
	ContextMenu contextMenuView;
	SharedPreferences preferences;
	SharedPreferences defaultPreferences;
	Cursor cursor;
	BookmarkDatabase bookmarkDatabase;
	Button bookmarkButton;
	String selectedVerseLabel, tempText = "";
	int tempIndex = 1;
	public String[] testamentNames;
	HorizontalScrollView menuScroll;
	/**
	 * Offset read back in restorePreferences and applied after the chapter views exist.
	 */
	int scrollPosition;
	int delayMillis;
	RelativeLayout homeLayout;
	LinearLayout bottomBar, topBar;
	/**
	 * Null until a verse is parsed; queryNote returns null while it is null.
	 */
	private String verseNumber;
	private String verseText = "";
	/**
	 * nextId pre-increments, so the first id handed out is 114779. Every loadChapter consumes one
	 * id per verse plus one, and the counter is never reset within an instance.
	 */
	private int idCounter = 114778;

	// chapter counts of the books, filled in onCreate
	public static String[] ntChapterCounts;
	public static String[] otChapterCounts;

	public float getTextSize() {
		return textSize;
	}

	/**
	 * Fixed at three slots; see getCurrentVerseData for the meaning of each slot.
	 */
	public static String[] currentVerseData = new String[3];
	private static final String unusedString = null;

	// Private fields
	private static AmharicBible instance = null;

	public int nextId() {
		return ++idCounter;
	}

	/**
	 * Positions match the cases of applyTheme, 0 to 5; themeIndex starts at 1 unless a saved theme
	 * is restored.
	 */
	private String[] themeNames = { "Vintage 1", "Vintage 2", "Simple",
			"Milk", "Clouds", "Night mode" };
	int themeIndex = 1;

	/**
	 * The list shows the six theme names; handling the tapped entry and applying it is left to
	 * ThemeClickListener.
	 */
	public Dialog createThemeDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		BackgroundAdapter adapter = new BackgroundAdapter(this, themeNames,
				null);
		builder.setTitle("Choose theme");
		builder.setAdapter(adapter, new ThemeClickListener(this));

		return builder.create();

	}

	/**
	 * Builds the verse text, a blank line, then "Book chapter : verse". Example: verseText " In
	 * the beginning", Genesis, chapter 1, verse "1" gives " In the beginning\n\nGenesis 1 : 1\n".
	 */
	public String getVerseShareText() {

		return verseText
				+ "\n\n"
				+ getCurrentBookName()
				+ " "
				+ chapter
				+ " : "
				+ verseNumber
				+ "\n";
	}

	/**
	 * Appends a double quote directly after the verse text, then a blank line and the reference,
	 * with no trailing newline.
	 */
	public String getVerseQuoteText() {

		return verseText + '"' + "\n\n" + getCurrentBookName()
				+ " " + chapter + " : " + verseNumber;
	}

	/**
	 * Wraps the menu animation in a layout animation with a 0.5 delay, so each child of menuScroll
	 * starts half an animation duration after the one before it. The controller takes effect on
	 * the menu's next layout, which toggleMenu triggers by making it visible.
	 */
	public void startMenuAnimation() {

		AnimationSet set = new AnimationSet(true);

		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.menu_animation);

		set.addAnimation(animation);

		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.5f);

		menuScroll.setLayoutAnimation(controller);

	}

	/**
	 * Any themeIndex outside 0 to 5 falls to default and leaves the current backgrounds unchanged.
	 */
	protected void applyTheme() {
		switch (themeIndex) {
		case 0:

			homeLayout.setBackgroundResource(R.drawable.vintagebig);
			bottomBar.setBackgroundResource(R.drawable.vinta_top);
			topBar.setBackgroundResource(R.drawable.vinta_top);

			break;

		case 1:
			homeLayout.setBackgroundResource(R.drawable.vintagebig2);
			bottomBar.setBackgroundResource(R.drawable.vinta_top);
			topBar.setBackgroundResource(R.drawable.vinta_top);

			break;

		case 2:
			homeLayout.setBackgroundColor(Color.rgb(240, 245, 240));
			bottomBar.setBackgroundResource(R.drawable.top_blue2);
			topBar.setBackgroundResource(R.drawable.top_blue2);

			break;

		case 3:
			homeLayout.setBackgroundResource(R.drawable.w_milk);
			bottomBar.setBackgroundResource(R.drawable.vinta_top);
			topBar.setBackgroundResource(R.drawable.vinta_top);

			break;

		case 4:
			homeLayout.setBackgroundResource(R.drawable.w_cloud);
			bottomBar.setBackgroundResource(R.drawable.top_blue);
			topBar.setBackgroundResource(R.drawable.top_blue);

			break;

		case 5:
			homeLayout.setBackgroundColor(Color.GRAY);
			bottomBar.setBackgroundResource(R.color.Darkgrey);
			topBar.setBackgroundResource(R.drawable.top_black_);

			break;

		default:
			break;
		}
	}

	/**
	 * Passed unchanged as the last argument of every addBookmark call in this class.
	 */
	private int bookmarkFlag = -1;

	public static int getChapter() {
		return chapter;
	}

	public static int getBookIndex() {
		return bookIndex;
	}

	public static AmharicBible getInstance() {
		return instance;
	}

	/**
	 * Writes the same keys that restorePreferences reads, taking the scroll offset from the live
	 * view. commit is synchronous, so the values are stored before onPause continues.
	 */
	protected void savePreferences() {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("bblprt", testament);
		editor.putInt("book", bookIndex);
		editor.putInt("Chapter", chapter);
		editor.putFloat("tSize", textSize);
		editor.putInt("scroll", scrollView.getScrollY());
		editor.putInt("theme", themeIndex);
		editor.commit();

	}

	// Create dialog for adding a note
	public Dialog createNoteDialog() {
		// A fresh layout is inflated for each dialog, and the save listener receives that dialog's
		// EditText to read the note from.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		LayoutInflater inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.add_note_layout, null);

		final EditText noteEDT = (EditText) view.findViewById(R.id.noteEDT);
		TextView addnoteTitle = (TextView) view.findViewById(R.id.addnoteTitle);
		addnoteTitle.setText("Add note");

		builder.setView(view);

		builder.setPositiveButton("Save", new NoteSaveListener(this, noteEDT));

		builder.setNegativeButton("Cancel", new NoteCancelListener(this));

		return builder.create();

	}

	@SuppressLint("NewApi")
	protected void copyVerse() {
		// Before Honeycomb only the text-based clipboard exists; later versions take a ClipData.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard;
			clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(getVerseShareText());
		} else {
			android.content.ClipboardManager clipboard;
			clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("", getVerseShareText());
			clipboard.setPrimaryClip(clip);
		}
		Toast.makeText(AmharicBible.this,
				"Verse copied. you can past any where you want",
				Toast.LENGTH_SHORT).show();

	}

	protected void openSearch() {

		Intent intent = new Intent(this, SearchActivity.class);
		startActivity(intent);
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public void setChapter(int chapter) {
		AmharicBible.chapter = chapter;
	}

	/**
	 * Runs when a verse view is chosen. It parses the verse number and looks up an existing note
	 * row. It splits off the verse text, enables the bookmark button only when no row exists, and
	 * shows the verse menu next to the verse.
	 */
	protected void onVerseSelected(View view) {

		TextView selectedVerse = (TextView) view;
		parseVerseRef(selectedVerse.getText().toString());
		// parseVerseRef runs first because queryNote returns null while verseNumber is still null.
		Cursor cursor = queryNote(selectedVerse.getText().toString());
		selectedVerseLabel = selectedVerse.getText().toString();
		// The first space-separated token is the verse number marker. verseText keeps everything
		// after it, including the separating space; if parsing throws, the previous values stay.
		String[] data = selectedVerse.getText().toString().split(" ");
		try {
			verseNumber = data[0].replace("\ufffd?\ufffd ", "")
					.replace("\ufffd?\ufffd", "").replace(" ", "");

			verseText = selectedVerse.getText().toString()
					.substring(data[0].length());
		} catch (Exception e) {
		}
		// A row for this verse means it already has an entry, so the bookmark button is disabled
		// until another verse without one is selected.
		if (cursor != null && cursor.moveToFirst()) {
			bookmarkButton.setEnabled(false);
		} else {
			bookmarkButton.setEnabled(true);
		}
		if (cursor != null)
			cursor.close();

		int[] location = new int[2];
		view.getLocationOnScreen(location);

		// Positions the menu 15 pixels from the left and 5 pixels below the verse's top, using the
		// verse's on-screen y as the top coordinate, and keeps the menu's current width and
		// height.
		contextMenuView.layout(15, location[1] + 5, contextMenuView.getWidth()
				+ 15, location[1] + 5 + contextMenuView.getHeight());
		contextMenuView.setVisibility(View.VISIBLE);

	}

	/**
	 * A null tag saves nothing. Otherwise the current book, chapter, testament, book index, scroll
	 * offset and translation are stored with the verse. The chapter is then reloaded so the verse
	 * views are rebuilt from the database. An SQLite failure is shown in a toast instead of being
	 * thrown.
	 */
	protected void saveBookmark(String bookmarkTag, String verseRef) {

		if (bookmarkTag != null) {
			try {

				bookmarkDatabase.addBookmark(getCurrentBookName(),
						AmharicBible.chapter, verseRef, bookmarkTag,
						testament, bookIndex, 0, getScrollPosition(),
						translation, bookmarkFlag);
				loadChapter();
				Toast.makeText(this, "Book mark saved!!", Toast.LENGTH_SHORT)
						.show();
			} catch (SQLiteException e) {
				e.printStackTrace();
				Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
			}
		}

	}

	protected void openHelp() {
		Intent helpIntent = new Intent(this, Help.class);
		startActivity(helpIntent);

	}

	/**
	 * Takes the first space-separated token, strips two fixed marker sequences and all spaces, and
	 * keeps the rest as verseNumber. An empty input gives an empty verseNumber rather than null.
	 */
	public void parseVerseRef(String selectedText) {
		String[] data = selectedText.split(" ");
		verseNumber = (data[0].replace("\ufffd?\ufffd ", "")
				.replace("\ufffd?\ufffd", "").replace(" ", ""));

	}

	protected void onCopyClicked() {

		copyVerse();

	}

	/**
	 * The animation is set up before the menu becomes visible, so it plays when the menu is shown.
	 */
	protected void toggleMenu() {
		if (menuScroll.getVisibility() == View.VISIBLE) {
			menuScroll.setVisibility(View.INVISIBLE);
		}

		else {

			startMenuAnimation();
			menuScroll.setVisibility(View.VISIBLE);
		}
	}

	// 0 selects the amharic translation, 1 the kjv
	public void setTranslation(int t) {
		// Only stores the value; updateBookData and loadChapter must run afterwards for the key
		// array and the text to change.
		AmharicBible.translation = t;

	}

	protected void openBookmarks() {

		Intent openBookmarksIntent = new Intent(AmharicBible.this,
				BookmarkActivity.class);
		startActivity(openBookmarksIntent);

	}

	// update book data when language and testament changes (kjv or amharic and
	// testament ot/nt)

	public void updateBookData() {
		if (testament == 0) {// old testament
			if (translation == 0) {

				bookKeys = otBookFileNames;
				// number of chapters in a book
				chapterCount = Integer.parseInt(otChapterCounts[bookIndex]);

			}

			else {
				bookKeys = otBookNoSpaces;
				// number of chapters in a book
				chapterCount = Integer.parseInt(otChapterCounts[bookIndex]);

			}

		} else {

			if (translation == 0) {

				bookKeys = ntBookFileNames;
				// number of chapters in a book
				chapterCount = Integer.parseInt(ntChapterCounts[bookIndex]);

			}

			else {
				bookKeys = ntBookNoSpaces;
				// number of chapters in a book
				chapterCount = Integer.parseInt(ntChapterCounts[bookIndex]);

			}

		}
	}

	// This method loads and displays the chapter from the asset file (apk file)

	public void loadChapter() {

		// Hides the verse menu because the verse it pointed at is about to be removed.
		hideContextMenu();

		BufferedReader in = null;

		String langPrefix = "";

		if (translation == 1) {
			langPrefix = "kjv_";

		}

		try {
			in = new BufferedReader(new InputStreamReader(getAssets().open(
					langPrefix + bookKeys[bookIndex] + "." + chapter)));

			String line;

			StringBuilder chapterContent = new StringBuilder();

			// readLine drops line terminators, so each line gets "\n" back; blank lines between
			// verses survive as "\n\n".
			while ((line = in.readLine()) != null) {

				chapterContent.append(line).append("\n");
			}

			// Normalises whitespace in a fixed order so that verses end up separated by exactly
			// "\n\n", and removes carriage returns, tabs, pilcrow signs and double spaces.
			// Example: "1 a \n\n2 b\n" becomes "1 a\n\n2 b\n" once " \n" is reduced, which then
			// splits into "1 a" and "2 b\n".
			currentVerseData[0] = chapterContent.toString()
					.replace("\n\n\n\n", "\n")
					.replace("\r", "")
					.replace("\t", "")
					.replace(" \n", "\n")
					.replace("  ", " ")
					.replace("   ", " ")
					.replace("\n\n ", "\n\n")
					.replace("\n  \n", "\n\n")
					.replace("\n \n", "\n\n")
					.replace("\n\n\n\n ", "\n\n")
					.replace("\n\n\n ", "\n\n")
					.replace("\n\n\n\n\n\n\n", "\n\n")
					.replace("\n\n\n\n\n\n", "\n\n")
					.replace("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n", "\n\n")
					.replace("\n\n \n", "\n\n").replace("\r\n\n", "\n\n")
					.replace("\n\n  ", "\n").replace("  ", "")
					.replace("   \n", "\n").replace("    \n", "\n")
					.replace("     \n", "\n").replace("      \n", "\n")
					.replace("\u00b6", "");

			// Each element is one verse, led by its number token; any text before the first
			// separator becomes element 0.
			String[] splitedVerseData = currentVerseData[0].split("\n\n");

			View v;
			boolean hasNote = false;
			String text = null;
			// Clears the previous chapter's views before the new verses are added.
			readerLayout.removeAllViews();
			readerLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

			Cursor c = null;
			for (int i = 0; i < splitedVerseData.length; i++) {
				// Sets verseNumber for this verse so the queryNote call that follows is not
				// skipped.
				parseVerseRef(splitedVerseData[i]);

				c = queryNote(splitedVerseData[i]);// query for note with the
													// same verse ref
				if (c != null && c.moveToFirst()) {// if note for this verse is
													// available

					hasNote = true;
					// The note text comes from the "Notes" column and is passed to the verse view.
					text = c.getString(c.getColumnIndex("Notes"));
				} else {
					text = null;
					hasNote = false;
				}
				if (c != null)
					c.close();

				// Each verse view gets the current text size, so a size change shows on the next
				// load.
				v = new VerseView(this, splitedVerseData[i], hasNote,
						textSize, text);

				v.setId(nextId());

				// every verse but the first gets a long click listener

				if (i != 0) {
					v.setOnLongClickListener(new VerseLongClickListener(this));
				}

				// A click handler is attached only where a note text exists.
				if (!TextUtils.isEmpty(text)) {
					v.setOnClickListener(new VerseClickListener(this));
				}

				readerLayout.addView(v);// add verse view

				// After the last verse a view of blank lines at size 18 is added, giving extra
				// space at the end of the scroll content.
				if (i == splitedVerseData.length - 1) {

					v = new VerseView(this, "\n\n\n\n", false, 18.0f, null);
					v.setId(nextId());
					readerLayout.addView(v);

				}

			}

			String languageTAG = "", bName = "";

			// Translation 0 uses the Amharic book names with a fixed Amharic label; any other
			// value uses the English titles with "Chapter ".
			if (translation == 0) {
				// testament==0 means old testament
				languageTAG = "\ufffd?\u12d5\u122b\ufffd??  ";

				if (testament == 0) {
					// testament = 0
					bName = amharicOtBookNames[bookIndex];
				} else {// testament=1 (New Testament)
					bName = amharicNtBookNames[bookIndex];
				}
			} else {
				languageTAG = "Chapter ";
				if (testament == 0) {
					bName = otBookTitles[bookIndex];
				} else {
					bName = ntBookTitles[bookIndex];
				}

			}

			currentBookName = bName;// book name used in shared text and
									// bookmarks

			String currentBookInfo = bName + " | " + languageTAG
					+ String.valueOf(chapter);// example: currentBookInfo will
												// be Genesis | Chapter 25

			titleText.setText(currentBookInfo);

			// Selecting the title lets a marquee title scroll when the text is too long to fit.
			titleText.setSelected(true);

			// remember the book name and chapter of the loaded text
			currentVerseData[1] = bName;
			currentVerseData[2] = "" + chapter;

		} catch (IOException exception) {
			exception.printStackTrace();
		} finally {

			// The reader is closed in every case, including after an IOException.
			if (in != null) {
				try {
					in.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		}

	}

	protected void shareVerse() {
		// Joins verse text, a newline and the reference, then hands the text to ImageSharer, which
		// renders and shares it.
		String verseToshare = verseText + "\n"+ getCurrentBookName() + " " + chapter
		+ " : " + verseNumber;
		ImageSharer sharer = new ImageSharer(this,verseToshare );

		sharer.share();

	}

	protected void openFacebookShare() {
		Intent facebookIntent = new Intent(this, FBshare.class);
		startActivity(facebookIntent);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * Order matters here. The tables and views must exist before restorePreferences or
	 * loadDefaultPreferences, because updateBookData and loadChapter use them. The static fields
	 * are reset first so that position left by an earlier instance is not reused before
	 * preferences are read.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_amharic_bible);
		// Activity-private preferences, separate from the default shared preferences read on the
		// widget path.
		preferences = getPreferences(MODE_PRIVATE);
		testament = 1;
		chapterCount = 0;
		chapter = 1;
		currentBookName = "";
		bookIndex = 0;
		tempText = "";
		tempIndex = 1;
		bookmarkDatabase = new BookmarkDatabase(this);
		bookmarkDatabase.open();
		delayMillis = 30000;
		amharicOtBookNames = new String[] { "\ufeff\u12a6\u122a\u1275 \u12d8\ufffd??\u1325\u1228\u1275",
				"\u12a6\u122a\u1275 \u12d8\u1338\u12a0\u1275",
				"\u12a6\u122a\u1275 \u12d8\u120c\u12cb\ufffd?\u12eb\u1295",
				"\u12a6\u122a\u1275 \u12d8\ufffd?\ufffd?\ufffd?", "\u12a6\u122a\u1275 \u12d8\u12f3\ufffd?\ufffd?",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u12a2\u12eb\u1231 \u12c8\ufffd?\u12f0 \ufffd?\u12cc",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u1218\u1233\ufffd??\u1295\u1275",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u1229\u1275",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u1233\u1219\u12a4\ufffd? \u1240\u12f3\u121b\u12ca",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u1233\u1219\u12a4\ufffd? \u12ab\ufffd?\u12d5",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \ufffd?\u1308\u1225\u1275 \u1240\u12f3\u121b\u12ca",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \ufffd?\u1308\u1225\u1275 \u12ab\ufffd?\u12d5",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u12dc\u1293 \u1218\u12cb\u12d5\ufffd? \u1240\u12f3\u121b\u12ca",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u12dc\u1293 \u1218\u12cb\u12d5\ufffd? \u12ab\ufffd?\u12d5",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u12d5\ufffd?\u122b",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \ufffd?\u1200\ufffd?\u12eb",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u12a0\u1235\u1274\u122d",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u12a2\u12ee\u1265", "\u1218\ufffd?\u1219\u1228 \u12f3\u12ca\u1275",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \ufffd?\u1233\u120c",
				"\u1218\u133d\ufffd?\ufffd?\ufffd \u1218\u12ad\u1265\u1265",
				"\u1218\u1283\ufffd?\u12e8 \u1218\u1283\ufffd?\u12ed \u12d8\u1230\u120e\u121e\u1295",
				"\u1275\u1295\u1262\u1270 \u12a2\u1233\u12ed\u12eb\u1235",
				"\u1275\u1295\u1262\u1270 \u12a4\u122d\ufffd?\u12eb\u1235",
				"\u1230\u1246\u1243\ufffd? \u12a4\u122d\ufffd?\u12eb\u1235",
				"\u1275\u1295\u1262\u1270 \u1215\ufffd?\u1245\u12a4\ufffd?",
				"\u1275\u1295\u1262\u1270 \u12f3\u1295\u12a4\ufffd?", "\u1275\u1295\u1262\u1270 \u1206\u1234\u12d5",
				"\u1275\u1295\u1262\u1270 \u12a0\u121e\u133d", "\u1275\u1295\u1262\u1270 \u121a\u12ad\u12eb\u1235",
				"\u1275\u1295\u1262\u1270 \u12a2\u12ee\u12a4\ufffd?",
				"\u1275\u1295\u1262\u1270 \u12a0\u1265\u12f5\u12e9", "\u1275\u1295\u1262\u1270 \u12ee\u1293\u1235",
				"\u1275\u1295\u1262\u1270 \u1293\u1206\ufffd?",
				"\u1275\u1295\u1262\u1270 \u12d5\u1295\u1263\u1246\ufffd?",
				"\u1275\u1295\u1262\u1270 \u1236\ufffd?\ufffd\u1295\u12eb\u1235 ",
				"\u1275\u1295\u1262\u1270 \ufffd?\u130c", "\u1275\u1295\u1262\u1270 \u12d8\u12ab\u122d\u12eb\u1235",
				"\u1275\u1295\u1262\u1270 \u121a\ufffd?\u12ad\u12eb\u1235" };

		amharicNtBookNames = new String[] { "\u12e8\u121b\u1274\u12ce\u1235 \u12c8\u1295\u130c\ufffd?",
				"\u12e8\u121b\u122d\u1246\u1235 \u12c8\u1295\u130c\ufffd?",
				"\u12e8\u1209\u1243\u1235 \u12c8\u1295\u130c\ufffd?",
				"\u12e8\u12ee\ufffd?\u1295\u1235 \u12c8\u1295\u130c\ufffd?",
				"\u12e8\ufffd?\u12cb\u122d\u12eb\u1275 \u1225\u122b", "\u12c8\u12f0 \u122e\u121c \u1230\u12ce\u127d",
				"1\u129b \u12c8\u12f0 \u1246\u122e\u1295\u1276\u1235 \u1230\u12ce\u127d",
				"2\u129b \u12c8\u12f0 \u1246\u122e\u1295\u1276\u1235 \u1230\u12ce\u127d",
				"\u12c8\u12f0 \u1308\u120b\u1275\u12eb \u1230\u12ce\u127d",
				"\u12c8\u12f0 \u12a4\ufffd?\ufffd\u1236\u1295 \u1230\u12ce\u127d",
				"\u12c8\u12f0 \ufffd?\ufffd\ufffd?\u1335\u1235\u12e9\u1235 \u1230\u12ce\u127d",
				"\u12c8\u12f0 \u1246\u120b\u1235\u12ed\u1235 \u1230\u12ce\u127d",
				"1\u129b \u12c8\u12f0 \u1270\u1230\u120e\u1295\u1244 \u1230\u12ce\u127d",
				"2\u129b \u12c8\u12f0 \u1270\u1230\u120e\u1295\u1244 \u1230\u12ce\u127d",
				"1\u129b \u12c8\u12f0 \u1322\u121e\u1274\u12ce\u1235",
				"2\u129b \u12c8\u12f0 \u1322\u121e\u1274\u12ce\u1235", "\u12c8\u12f0 \u1272\u1276",
				"\u12c8\u12f0 \ufffd?\ufffd\ufffd?\u121e\u1293", "\u12c8\u12f0 \u12d5\u1265\u122b\ufffd?\u12eb\u1295",
				"\u12e8\u12eb\u12d5\u1246\u1265 \u1218\ufffd?\u12a5\u12ad\u1275",
				"1\u129b \u12e8\u1334\u1325\u122e\u1235 \u1218\ufffd?\u12a5\u12ad\u1275",
				"2\u129b \u12e8\u1334\u1325\u122e\u1235 \u1218\ufffd?\u12a5\u12ad\u1275",
				"1\u129b \u12e8\u12ee\ufffd?\u1295\u1235 \u1218\ufffd?\u12a5\u12ad\u1275",
				"2\u129b \u12e8\u12ee\ufffd?\u1295\u1235 \u1218\ufffd?\u12a5\u12ad\u1275",
				"3\u129b \u12e8\u12ee\ufffd?\u1295\u1235 \u1218\ufffd?\u12a5\u12ad\u1275",
				"\u12e8\u12ed\ufffd?\u12f3 \u1218\ufffd?\u12a5\u12ad\u1275",
				"\u12e8\u12ee\ufffd?\u1295\u1235 \u122b\u12a5\u12ed" };

		amharicTypeface = Typeface.createFromAsset(getAssets(), "NYALA.TTF");
		testamentNames = new String[] { "\u1265\u1209\u12ed \u12aa\u12f3\u1295",
				"\u12a0\u12f2\u1235 \u12aa\u12f3\u1295" };

		// chapter counts of New and old Testament books
		ntChapterCounts = new String[] { "28", "16", "24", "21", "28", "16",
				"16", "13", "6", "6", "4", "4", "5", "3", "6", "4", "3", "1",
				"13", "5", "5", "3", "5", "1", "1", "1", "22" };

		// fill chapter count for ot books
		otChapterCounts = new String[] { "50", "40", "27", "36", "34", "24",
				"21", "4", "31", "24", "22", "25", "29", "36", "10", "13",
				"10", "42", "150", "31", "12", "8", "66", "52", "5", "48",
				"12", "14", "9", "7", "3", "1", "4", "3", "3", "3", "2", "14",
				"4" };

		// Starts on the New Testament keys; with bookIndex 0 the chapter count becomes 28.
		bookKeys = ntBookFileNames;
		chapterCount = Integer.parseInt(ntChapterCounts[bookIndex]);// number of
																	// chapters
																	// in a book
		scrollView = (ScrollView) findViewById(R.id.scrollView2);

		homeLayout = (RelativeLayout) findViewById(R.id.homeLayout);
		bottomBar = (LinearLayout) findViewById(R.id.bottumbar);
		topBar = (LinearLayout) findViewById(R.id.topbar);

		ImageButton menuButton = (ImageButton) findViewById(R.id.menubtn);

		Button SMSSendbtn = (Button) findViewById(R.id.smsbtn);
		readerLayout = (LinearLayout) findViewById(R.id.ReaderLL);
		contextMenuView = (ContextMenu) findViewById(R.id.contextMenu1);
		// The verse menu stays hidden until a verse is selected.
		contextMenuView.setVisibility(View.INVISIBLE);

		titleText = (TextView) findViewById(R.id.noticeTX);
		titleText.setSelected(true);

		ImageButton nextChapterImgBtn = (ImageButton) findViewById(R.id.nextBtn);
		ImageButton previousChapterImgBtn = (ImageButton) findViewById(R.id.prevBtn);

		Button gotoButton = (Button) findViewById(R.id.goto_button);
		Button fbShareButton = (Button) findViewById(R.id.fbsharebtn);
		bookmarkButton = (Button) findViewById(R.id.bookmarkbtn);
		Button bookmarksViewButton = (Button) findViewById(R.id.viewBMsBtn);
		Button fontsizeButton = (Button) findViewById(R.id.fontsize);
		menuScroll = (HorizontalScrollView) findViewById(R.id.menuScroll);

		Button twitterButton = (Button) findViewById(R.id.twitterbtn);
		Button themeButton = (Button) findViewById(R.id.themeBt);

		Button imageVerseButton = (Button) findViewById(R.id.ImageVerseBtn);
		ImageButton helpButton = (ImageButton) findViewById(R.id.helpBtn);
		ImageButton searchButton = (ImageButton) findViewById(R.id.searchBtn);
		ImageButton gotoImgBtn = (ImageButton) findViewById(R.id.gotobtn5);

		ImageButton languageToggleButton = (ImageButton) findViewById(R.id.langTogglebtn2);

		fontsizeButton.setTypeface(amharicTypeface);
		gotoButton.setTypeface(amharicTypeface);
		bookmarksViewButton.setTypeface(amharicTypeface);
		scrollView.setOnTouchListener(new ScrollTouchListener(this));

		Button aboutButton = (Button) findViewById(R.id.aboutBtn);

		Button tellFriendsButton = (Button) findViewById(R.id.tellfriendsbt);
		Button exitButton = (Button) findViewById(R.id.exitbtn);

		aboutButton.setTypeface(amharicTypeface);
		tellFriendsButton.setTypeface(amharicTypeface);
		exitButton.setTypeface(amharicTypeface);
		themeButton.setTypeface(amharicTypeface);

		tellFriendsButton.setOnClickListener(new TellFriendsListener(this));

		exitButton.setOnClickListener(new ExitListener(this));

		titleText.setTypeface(amharicTypeface, Typeface.BOLD);

		new SdkInitializer().initialize(ConfigProvider.getConfig());
		textColor = Color.BLACK;

		// The widget sets this extra, so a widget launch reads its position from the default
		// preferences instead.
		if (getIntent().getBooleanExtra("isfromwidget", false) == true) {

			loadDefaultPreferences();
		} else {

			restorePreferences();

		}
		// Recomputed after restore, and applyTheme runs only now because themeIndex may have been
		// restored.
		updateBookData();
		applyTheme();

		// ----------set listeners for different button
		searchButton.setOnClickListener(new SearchListener(this));
		helpButton.setOnClickListener(new HelpListener(this));

		imageVerseButton.setOnClickListener(new ImageVerseListener(this));

		themeButton.setOnClickListener(new ThemeListener(this));

		aboutButton.setOnClickListener(new AboutListener(this));

		fontsizeButton.setOnClickListener(new FontSizeListener(this));

		previousChapterImgBtn
				.setOnClickListener(new PreviousListener(this));

		nextChapterImgBtn.setOnClickListener(new NextListener(this));

		gotoButton.setOnClickListener(new GotoListener(this));
		gotoImgBtn.setOnClickListener(new GotoIconListener(this));
		menuButton.setOnClickListener(new MenuListener(this));
		SMSSendbtn.setOnClickListener(new SmsListener(this));
		twitterButton.setOnClickListener(new TwitterListener(this));

		fbShareButton.setOnClickListener(new FacebookShareListener(this));
		bookmarksViewButton.setOnClickListener(new ViewBookmarksListener(this));
		bookmarkButton.setOnClickListener(new BookmarkListener(this));
		((Button) findViewById(R.id.copybtn)).setOnClickListener(new CopyListener(this));

		languageToggleButton.setOnClickListener(new LanguageToggleListener(this));

		// Published last, so getInstance only sees a fully set-up activity.
		instance = this;

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

	}

	// back hides the verse menu or the main menu before asking to exit;
	// the menu key shows or hides the main menu.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent e) {

		// Back closes the verse menu first, then the main menu, and only when both are hidden asks
		// whether to exit.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (contextMenuView.getVisibility() == View.VISIBLE)
				contextMenuView.setVisibility(View.INVISIBLE);
			else if (menuScroll.getVisibility() == View.VISIBLE)
				menuScroll.setVisibility(View.INVISIBLE);
			else {
				AlertDialog.Builder exitAlert = new AlertDialog.Builder(this);
				exitAlert.setTitle("Do you want to exit?");
				exitAlert.setIcon(android.R.drawable.ic_dialog_info);

				exitAlert.setPositiveButton("Exit", new ExitConfirmListener(this));
				
				exitAlert.setNeutralButton("Comment or Rate", new RateListener(
						this));
				
				exitAlert
						.setMessage("Do you love this Bible,then please support me by rating 5 star ;)");

				AlertDialog alert = exitAlert.create();
				alert.show();
			}
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {

			toggleMenu();

		} else
			return super.onKeyDown(keyCode, e);
		// Back and menu are reported as handled; other keys report what the superclass returned.
		return true;
	}

	@Override
	protected void onPause() {
		// Position is saved before the database closes. Exceptions are swallowed so that
		// super.onPause, which Android requires, still runs.
		try {
			savePreferences();
			bookmarkDatabase.close();
		} catch (Exception e) {
		}

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reopens the database closed in onPause. The chapter is then reloaded so changes made on
		// other screens, such as a new position or notes, appear; this also runs right after
		// onCreate.
		bookmarkDatabase.open();
		if (contextMenuView.getVisibility() == View.VISIBLE)
			contextMenuView.setVisibility(View.INVISIBLE);
		loadChapter();

	}

	@Override
	protected void onStop() {

		super.onStop();
	}

	public void openFontSize() {

		Intent intent = new Intent(this, Fontsize.class);
		startActivity(intent);

	}

	public void openVerseSend() {
		Intent sendIntent = new Intent(this, VerseSend.class);
		startActivity(sendIntent);

	}

}
