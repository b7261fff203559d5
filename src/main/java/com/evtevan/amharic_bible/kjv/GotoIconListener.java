/*
 * Inherits GotoListener's click handling unchanged, so a click calls openGoto.
 */
package com.evtevan.amharic_bible.kjv;

/**
 * The top bar's go-to icon opens the same screen as the menu's go-to button.
 */
public class GotoIconListener extends GotoListener {

	public GotoIconListener(AmharicBible activity) {
		super(activity);
	}
}
