package com.ixvonix.lib;

/**
 * The callback of a rewarded ad: opened, rewarded, closed.
 */
public abstract class SuspendHelper {
    public abstract void onRewarded(int amount, String type);

    public abstract void onAdOpened();

    public abstract void onAdClosed();
}
