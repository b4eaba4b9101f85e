package com.ixvonix.lib;

import android.app.Activity;
import android.widget.Toast;

/**
 * Runs on a screen's main thread: kind 1 tells that the badge picture was saved to the gallery.
 */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, com.norsalix.art.R.string.badge_saved, Toast.LENGTH_SHORT).show();
    }
}
