package com.a.a.a.d;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * Stand-in for the sign-in service's session (obfuscated name kept). Signing in needs no server:
 * it succeeds at once and hands the activity, which must implement h, its signed-in session.
 */
public class a_2 {
	private static boolean signedIn = false;
	private final Activity activity;

	public a_2(Activity activity, int layoutId, String appId, String[] permissions) {
		this.activity = activity;
	}

	/** Whether a sign-in is kept from before. */
	public boolean e() {
		return signedIn;
	}

	/** Resumes the kept sign-in. */
	public void d() {
		((h) activity).a(new e(activity));
	}

	/** Signs in. */
	public void a() {
		signedIn = true;
		d();
	}

	/** Takes the sign-in screen's result; this stand-in opens no such screen. */
	public void a(Intent data) {
	}

	/** Shows a message to the user. */
	public void a(String message) {
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}
}
