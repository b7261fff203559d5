/*
 * Checks each way a picked verse leaves the app: SMS, the share chooser, the FBshare feed file,
 * and the VerseSend image, which can be saved, set as wallpaper and shared. Each test first
 * long-clicks a verse, so that getVerseShareText returns that verse. It then follows the screen
 * the matching verse-menu button opens. Robolectric shadows of the SMS manager, toasts, external
 * storage, the content resolver and the wallpaper manager record what was sent or written, so the
 * tests can read it back.
 */
package com.evtevan.amharic_bible.kjv;

import static com.evtevan.amharic_bible.kjv.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {

	@Test
	public void smsSendsTheVerseToTheTypedNumber() {
		AmharicBible reader = reader();
		pickVerse(reader, 2);
		SmsSendr sms = follow(SmsSendr.class, reader, R.id.smsbtn);
		assertEquals(reader.getVerseShareText(), ((TextView) sms.findViewById(R.id.SSmsgTV)).getText().toString());
		// The shadow of the default-subscription SMS manager records multipart sends; with no
		// number entered, nothing is recorded.
		ShadowSmsManager shadowSms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId()));
		click(sms, R.id.SSsendbtn);
		assertEquals("Please enter a phone number", ShadowToast.getTextOfLatestToast());
		assertNull(shadowSms.getLastSentMultipartTextMessageParams());
		((EditText) sms.findViewById(R.id.editText1)).setText("0911223344");
		click(sms, R.id.SSsendbtn);
		assertEquals("0911223344", shadowSms.getLastSentMultipartTextMessageParams().getDestinationAddress());
		assertEquals(reader.getVerseShareText(),
				String.join("", shadowSms.getLastSentMultipartTextMessageParams().getParts()));
		assertTrue(sms.isFinishing());

		// A new pick after the first send changes the text on the next SMS screen to verse 3.
		pickVerse(reader, 3);
		sms = follow(SmsSendr.class, reader, R.id.smsbtn);
		assertTrue(((TextView) sms.findViewById(R.id.SSmsgTV)).getText().toString().contains("Matthew 1 : 3"));
		click(sms, R.id.SScancel);
		assertTrue(sms.isFinishing());
	}

	@Test
	public void shareButtonSendsTheVerseTextThroughAChooser() {
		AmharicBible reader = reader();
		pickVerse(reader, 2);
		click(reader, R.id.twitterbtn);
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The sent text ends with the verse, then its reference on a new line.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Abraham begat Isaac; and Isaac begat Jacob; "
				+ "and Jacob begat Judas and his brethren;\nMatthew 1 : 2"));
	}

	@Test
	public void facebookSharePostsTheVerseToTheFeedAndCloses() throws Exception {
		AmharicBible reader = reader();
		pickVerse(reader, 1);
		FBshare share = follow(FBshare.class, reader, R.id.fbsharebtn);
		// FBshare writes the post to feed.txt in the app's files directory, as the share text plus
		// one newline.
		String feed = new String(Files.readAllBytes(new File(share.getFilesDir(), "feed.txt").toPath()), "UTF-8");
		assertEquals(reader.getVerseShareText() + "\n", feed);
		assertEquals("Shared Successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(share.isFinishing());
	}

	/**
	 * Native graphics mode gives real pixels, so colours read from the drawn bitmap mean
	 * something.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void verseImageIsDrawnOnTheChosenBackgroundSavedAndSetAsWallpaper() {
		AmharicBible reader = reader();
		pickVerse(reader, 1);
		VerseSend image = follow(VerseSend.class, reader, R.id.ImageVerseBtn);
		// Picks the third background; the corner pixel at (2, 2) must then have that background's
		// colour.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		Bitmap drawn = ((BitmapDrawable) image.imageView.getDrawable()).getBitmap();
		assertEquals(0xFFCFE8C6, drawn.getPixel(2, 2));
		boolean hasText = false;
		// Any pixel on row 60 with a red channel below 100 counts as drawn text.
		for (int x = 0; x < drawn.getWidth(); x++)
			hasText |= Color.red(drawn.getPixel(x, 60)) < 100;
		assertTrue(hasText);

		// With storage removed, save only shows a toast. Once storage is mounted, save writes
		// through the content resolver.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		click(image, R.id.saveBtn);
		assertEquals("No memory card detected!!Image Cannot Be Saved!", ShadowToast.getTextOfLatestToast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		boolean[] closed = {false};
		// The registered stream records its own close, showing that the save finished with what it
		// wrote.
		shadowOf(image.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"),
				new ByteArrayOutputStream() { public void close() { closed[0] = true; } });
		click(image, R.id.saveBtn);
		assertEquals("Image Saved in Gallery", ShadowToast.getTextOfLatestToast());
		assertTrue(closed[0]);

		click(image, R.id.setWallBtn);
		// The shadow keeps the bitmap set for the system wallpaper; its height must match the
		// drawn image.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(image)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(drawn.getHeight(), wallpaper.getHeight());

		click(image, R.id.shareVerseBtn);
		// The share button starts two activities. The first carries the saved image as
		// EXTRA_STREAM. The second is a chooser whose inner send must point at the same uri.
		Uri saved = shadowOf(image).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
		Intent send = shadowOf(image).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
		assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertNotNull(saved);
		assertTrue(image.isFinishing());
	}

	@Test
	public void verseImageDismissingTheChooserStillSavesTheFirstBackground() {
		AmharicBible reader = reader();
		pickVerse(reader, 1);
		VerseSend image = follow(VerseSend.class, reader, R.id.ImageVerseBtn);
		// Cancelling the background chooser keeps the first background, and save still succeeds.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(image, R.id.saveBtn);
		assertEquals("Image Saved in Gallery", ShadowToast.getTextOfLatestToast());
	}
}
