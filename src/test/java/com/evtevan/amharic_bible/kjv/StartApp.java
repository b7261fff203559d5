/*
 * Walks the launch path with no assertions. It reads the launcher class name from the package
 * manager and starts that activity. It then waits for the splash to start the next screen and
 * builds the reader from that exact intent, so the reader sees what a real launch passes it. After
 * printing, it draws the whole decor view into a bitmap and writes it out as a PNG. Native
 * graphics mode gives the drawing real pixels.
 */
package com.evtevan.amharic_bible.kjv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher does, prints what the reader shows and saves target/reader.png.
 * Not one of the tests: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		String launcher = launch.getComponent().getClassName();
		System.out.println("Launcher activity: " + launcher);
		// The cast is unchecked because the class is found by name at run time.
		Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launcher), launch).setup();
		Screens.awaitNextScreen();
		Intent next = shadowOf(app).getNextStartedActivity();
		System.out.println("The splash hands over to: " + next.getComponent().getClassName());
		AmharicBible reader = Robolectric.buildActivity(AmharicBible.class, next).setup().get();
		// Idling lets work posted during start-up finish before the title and blocks are read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Title: " + reader.titleText.getText());
		for (int i = 0; i < 3; i++)
			System.out.println(Screens.verse(reader, i).getText().toString().trim());

		View screen = reader.getWindow().getDecorView();
		// The decor view has a size only after layout, which setup has already run.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The relative path resolves against the working directory, so a target directory must
		// exist there.
		try (FileOutputStream png = new FileOutputStream("target/reader.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Screenshot: target/reader.png");
	}
}
