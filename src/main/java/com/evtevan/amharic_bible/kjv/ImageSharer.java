/*
 * Each constructor fills the one send intent with a MIME type and a single extra. share then wraps
 * that intent in a chooser titled "Share via".
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a text or a JPEG image to the apps the user picks from a chooser.
 */
public class ImageSharer {
	Context context;
	/**
	 * The intent is created before either constructor body runs, so each constructor only adds a
	 * type and an extra to it.
	 */
	Intent sendIntent = new Intent(Intent.ACTION_SEND);

	public ImageSharer(Context context, String text) {
		this.context = context;
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
	}

	public ImageSharer(Context context, Uri imageUri) {
		this.context = context;
		sendIntent.setType("image/jpeg");
		sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
	}

	public void share() {
		context.startActivity(Intent.createChooser(sendIntent, "Share via"));
	}
}
