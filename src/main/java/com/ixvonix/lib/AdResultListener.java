package com.ixvonix.lib;

/** Hears how one ad load ended: the ad, or why none came. */
public interface AdResultListener {
    void onAdLoaded(Object ad);

    void onFailed(String message);
}
