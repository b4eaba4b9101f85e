package com.ixvonix.lib;

import android.content.Context;

import com.moloco.sdk.internal.publisher.i0;

/** Hears how a saved-games sync ended (kind 11: the job's), and logs it. */
public final class SavedGamesCallback implements ErrorListener {
    public final Context context;
    public final int kind;

    public SavedGamesCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable e) {
        i0.o("SavedGamesJob", "sync failed: " + e.getMessage());
    }

    @Override
    public void onSuccess() {
        i0.o("SavedGamesJob", "sync done");
    }
}
