package com.ixvonix.lib;

/**
 * A loader a waterfall runs: loadAd (or preLoad) loads one candidate, onLoaded (or onSuccess) takes
 * the ad that loads, onFail ends a run where none did. A loader writes one name of each pair.
 */
public interface AdPreloadCallbacks {
    default void loadAd(AdTypeInfo adTypeInfo, AdLoadListener adLoadListener) {
        preLoad(adTypeInfo, adLoadListener);
    }

    default void preLoad(AdTypeInfo adTypeInfo, AdLoadListener adLoadListener) {
        loadAd(adTypeInfo, adLoadListener);
    }

    default void onLoaded(Object ad, AdTypeInfo adTypeInfo) {
        onSuccess(ad, adTypeInfo);
    }

    default void onSuccess(Object ad, AdTypeInfo adTypeInfo) {
        onLoaded(ad, adTypeInfo);
    }

    void onFail();
}
