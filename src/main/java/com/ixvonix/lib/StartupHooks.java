package com.ixvonix.lib;

/**
 * Callbacks start-up installs: the Facebook log-in's.
 */
public final class StartupHooks {
    public static com.facebook.login.FacebookLoginCallback loginCallback;

    private StartupHooks() {
    }
}
