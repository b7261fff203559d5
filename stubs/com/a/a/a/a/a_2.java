package com.a.a.a.a;

import com.a.a.a.d.e;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Stand-in for the posting service's API (obfuscated name kept). The feed is the session's local
 * file: a post appends its text there.
 */
public class a_2 {
	private final e session;

	public a_2(e session) {
		this.session = session;
	}

	/** Makes sure the feed can be written to. */
	public void a() throws com.a.a.a.c.a_2 {
		try {
			session.a.createNewFile();
		} catch (IOException ex) {
			throw new com.a.a.a.c.a_2(ex);
		}
	}

	/** Posts a message to the feed. */
	public void a(String message) throws com.a.a.a.c.a_2 {
		try (FileWriter feed = new FileWriter(session.a, true)) {
			feed.write(message + "\n");
		} catch (IOException ex) {
			throw new com.a.a.a.c.a_2(ex);
		}
	}
}
