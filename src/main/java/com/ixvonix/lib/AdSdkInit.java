package com.ixvonix.lib;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.norsalix.art.PaintingApplication;

/** Starts the MAX SDK once, with the app's key (config). */
public final class AdSdkInit {
    public static SdkConfig config = new SdkConfig("YOUR_APPLOVIN_SDK_KEY");

    private AdSdkInit() {
    }

    public static void init(Context context) {
        if (PaintingApplication.appLovinInitialized) {
            return;
        }
        AppLovinSdkInitializationConfiguration configuration = AppLovinSdkInitializationConfiguration.builder(config.sdkKey, context).build();
        AppLovinSdk.getInstance(context).initialize(configuration, sdkConfiguration -> PaintingApplication.appLovinInitialized = true);
    }
}
