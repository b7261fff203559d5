/*
 * Routes each option in BookmarkActivity's options dialog to the matching action on that activity.
 */
package com.evtevan.amharic_bible.kjv;

import android.content.DialogInterface;

/**
 * Rows of the bookmark options dialog: 0 Open, 1 Delete, 2 Delete All.
 */
public class OptionsDialogClickListener implements DialogInterface.OnClickListener {
	BookmarkActivity activity;

	public OptionsDialogClickListener(BookmarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other row index matches no case and does nothing.
		switch (which) {
		case 0:
			activity.openSelectedBookmark();
			break;
		case 1:
			activity.deleteSelectedBookmark();
			break;
		case 2:
			activity.deleteAllBookmarks();
			break;
		}
	}
}
