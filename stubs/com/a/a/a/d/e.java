package com.a.a.a.d;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the sign-in service's signed-in session (obfuscated name kept). Posts go to a
 * local feed file in the app's files folder instead of a server.
 */
public class e {
	public final File a;

	public e(Context context) {
		a = new File(context.getFilesDir(), "feed.txt");
	}
}
