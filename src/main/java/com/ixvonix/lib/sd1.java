package com.ixvonix.lib;

import android.content.Context;

/**
 * A Firebase app, as far as TokenRefresher uses it: its context (b), and a() fails once it was deleted.
 */
public final class sd1 {
    public final Context b;
    public volatile boolean deleted;

    public sd1(Context context) {
        this.b = context.getApplicationContext();
    }

    public void a() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
