package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the obfuscated support-library navigation helper: goes up to the parent activity
 * that the manifest declares for the given activity.
 */
public class aa {

	public static void a(Activity activity) {
		activity.navigateUpTo(activity.getParentActivityIntent());
	}
}
