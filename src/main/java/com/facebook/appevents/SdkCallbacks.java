package com.facebook.appevents;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.PaintingApplication;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;

/**
 * The app's SDK callbacks (the app's own class under this package name): kind 26 receives Singular
 * links, kind 27 is told that the AppLovin SDK is initialised.
 */
public final class SdkCallbacks implements AppLovinSdk.SdkInitializationListener, SingularLinkHandler {
    public final int kind;

    public SdkCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        PaintingApplication.appLovinInitialized = true;
        i0.o("AppLovin", "onSdkInitialized");
    }

    @Override
    public void onResolved(SingularLinkParams params) {
        i0.o("Singular", "onResolved " + params.getDeeplink());
    }
}
