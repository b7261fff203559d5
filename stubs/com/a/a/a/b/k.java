package com.a.a.a.b;

/**
 * Stand-in for a data holder of the posting service (obfuscated name kept); the app only creates
 * it.
 */
public class k {
}
