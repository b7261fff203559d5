/*
 * Builds a shareable bitmap. render first lays out the verse to find the height, then paints the
 * background drawable over the whole bitmap, then draws the verse and reference with one paint.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Draws a verse, wrapped, in the Amharic typeface on a background, with its reference below.
 */
public class BitmapRenderer {
	private static final int WIDTH = 720;
	private static final int MARGIN = 40;
	Context context;

	public BitmapRenderer(Context context) {
		this.context = context;
	}

	public Bitmap render(String reference, String verse, int backgroundResId) {
		TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setTextSize(36);
		paint.setTypeface(AmharicBible.getAmharicTypeface());
		// The wrap width is 720 - 2 * 40 = 640 pixels, leaving the same margin on the left and
		// right.
		StaticLayout verseLayout = new StaticLayout(verse, paint, WIDTH - 2 * MARGIN,
				Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
		// The four margins are one above the verse, two between the verse and the reference
		// baseline, and one below it. A 200-pixel verse gives a 360-pixel bitmap with the
		// reference baseline at 40 + 200 + 80 = 320.
		int height = verseLayout.getHeight() + 4 * MARGIN;

		Bitmap bitmap = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable background = context.getResources().getDrawable(backgroundResId);
		background.setBounds(0, 0, WIDTH, height);
		background.draw(canvas);
		canvas.translate(MARGIN, MARGIN);
		verseLayout.draw(canvas);
		canvas.drawText(reference, 0, verseLayout.getHeight() + 2 * MARGIN, paint);
		return bitmap;
	}
}
