/*
 * Holds an ad handler and a listener together with load, show and event callback objects, each
 * built from this instance and a fixed int. Because the callbacks are field initializers, they are
 * built after super(1) but before handler and listener are assigned.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedCallbacks extends AdCallbacksBase {
    public final AdLoadCallback loadCallback = new AdLoadCallback(this, 1);
    public final AdShowCallback showCallback = new AdShowCallback(this, 17);
    public final AdEventCallback eventCallback = new AdEventCallback(this, 4);
    public final ScarRewardedAdHandler handler;
    public final RewardedAdListener listener;

    public ScarRewardedCallbacks(ScarRewardedAdHandler handler, RewardedAdListener listener) {
        super(1);
        this.handler = handler;
        this.listener = listener;
    }
}
