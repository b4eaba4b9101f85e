package com.ixvonix.lib;

/** The key the ad SDK is initialised with. */
public final class SdkConfig {
    public final String sdkKey;

    public SdkConfig(String sdkKey) {
        this.sdkKey = sdkKey;
    }
}
