package com.a.a.a.c;

/**
 * Stand-in for the posting service's error (obfuscated name kept).
 */
public class a_2 extends Exception {

	public a_2(Throwable cause) {
		super(cause);
	}
}
