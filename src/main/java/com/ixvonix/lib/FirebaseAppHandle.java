package com.ixvonix.lib;

import android.content.Context;

/**
 * A Firebase app, as far as TokenRefresher uses it: its application context, and checkNotDeleted()
 * fails once it was deleted.
 */
public final class FirebaseAppHandle {
    public final Context applicationContext;
    public volatile boolean deleted;

    public FirebaseAppHandle(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public void checkNotDeleted() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
