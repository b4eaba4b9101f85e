package com.ixvonix.lib;

/**
 * The signed-in user's session: sessionId is null while nobody is signed in.
 */
public final class UserSession {
    public static String sessionId;

    private UserSession() {
    }
}
