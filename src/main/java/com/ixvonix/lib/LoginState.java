package com.ixvonix.lib;

/**
 * Whether the server holds a saved game of the signed-in user, filled in by the load that checks.
 */
public final class LoginState {
    public boolean loggedIn;
}
