package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

/** Starts the MAX SDK once, as the app starts it (config holds the key). */
public final class AdSdkInit {
    public static SdkConfig config = new SdkConfig("YOUR_APPLOVIN_SDK_KEY");

    private AdSdkInit() {
    }

    public static void init(Context context) {
        if (!PaintingApplication.appLovinInitialized) {
            ((PaintingApplication) context.getApplicationContext()).initAdSdk();
        }
    }
}
