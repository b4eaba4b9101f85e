package com.facebook.login;

import com.ixvonix.lib.LoginHolder;

/**
 * The app's own class (not Facebook code): the Facebook log-in callback, over the log-in holder.
 */
public final class r {
    public final LoginHolder holder;

    public r(LoginHolder holder) {
        this.holder = holder;
    }
}
