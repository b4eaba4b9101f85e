package com.facebook.login;

import com.ixvonix.lib.LoginHolder;

/**
 * The app's own class (not Facebook code): the Facebook log-in callback, over the log-in holder.
 */
public final class FacebookLoginCallback {
    public final LoginHolder holder;

    public FacebookLoginCallback(LoginHolder holder) {
        this.holder = holder;
    }
}
