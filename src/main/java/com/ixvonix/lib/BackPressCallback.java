/*
 * Closes the given activity whenever a Back press reaches this callback.
 */
package com.ixvonix.lib;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back closes the screen.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressCallback(Activity activity, int kind) {
        // Passing true registers the callback enabled, so it takes Back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finish();
    }
}
