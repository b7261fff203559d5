/*
 * Runs on its own thread so the wait does not block the screen; run sleeps one second and then
 * starts the reader.
 */
package com.evtevan.amharic_bible.kjv;

/**
 * Keeps the splash on screen for a short moment, then opens the reader.
 */
public class FynSystemsSplashThread extends Thread {
	AboutFynSystems activity;

	public FynSystemsSplashThread(AboutFynSystems activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Reached even when the sleep is interrupted.
		activity.startAmharicBible();
	}
}
