package com.a.a.a.d;

/**
 * Stand-in for the sign-in service's callback (obfuscated name kept): told of a signed-in session
 * or of a failed sign-in.
 */
public interface h {

	void a(e session);

	void a();
}
