/*
 * Helpers that drive activities the way the tests need: start the reader, follow whichever screen
 * the last action opened, click views and dialog buttons, and read the title and verse blocks.
 * Posted work runs only when the main looper is idled, so each action idles it before it returns
 * and callers can assert straight away. Started intents come from one app-wide queue, and each
 * follow takes exactly one, so an intent left over would be followed in its place.
 */
package com.evtevan.amharic_bible.kjv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts and follows the app's screens in tests. */
class Screens {

	/** The reader as a first start leaves it, with the Help screen and hint dialog it opens set aside. */
	static AmharicBible reader() {
		// translation is static and survives earlier tests; 1 gives the English text the tests
		// compare against.
		AmharicBible.translation = 1;
		AmharicBible reader = Robolectric.buildActivity(AmharicBible.class).setup().get();
		// Drops the Help intent of a first start so that the next follow sees only what the test
		// opens.
		shadowOf(reader).clearNextStartedActivities();
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		return reader;
	}

	/** Starts the screen that the last action opened, checking that it is of the given class. */
	static <T extends Activity> T follow(Class<T> screen) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The next queued intent must name the expected class; a missing intent fails here instead
		// of in a later assertion.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks the view with the given id and starts the screen it opens. */
	static <T extends Activity> T follow(Class<T> screen, Activity from, int id) {
		click(from, id);
		return follow(screen);
	}

	/** Waits for work on another thread to start the next screen, running the main looper meanwhile. */
	static void awaitNextScreen() throws InterruptedException {
		// At most 200 rounds of 50 ms, about ten seconds, then it returns quietly. Peeking leaves
		// the intent in the queue for follow to take.
		for (int i = 0; i < 200 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling runs the handlers the click posted, so the next assertion sees their effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses a button of the latest alert dialog; its listener runs on the main looper. */
	static AlertDialog press(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	static String title(AmharicBible reader) {
		return reader.titleText.getText().toString();
	}

	/** Block i of the chapter on screen: 0 is the heading, then one per verse. */
	static TextView verse(AmharicBible reader, int i) {
		return (TextView) reader.readerLayout.getChildAt(i);
	}

	/** Long-clicks verse i, as a user picks a verse for the verse menu. */
	static TextView pickVerse(AmharicBible reader, int i) {
		TextView verse = verse(reader, i);
		verse.performLongClick();
		return verse;
	}
}
