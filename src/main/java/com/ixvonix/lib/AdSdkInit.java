package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

/** Starts the MAX SDK once, as the app starts it. */
public final class AdSdkInit {
    private AdSdkInit() {
    }

    public static void init(Context context) {
        if (!PaintingApplication.appLovinInitialized) {
            ((PaintingApplication) context.getApplicationContext()).initAdSdk();
        }
    }
}
