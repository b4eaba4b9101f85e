// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class fn {
    public static void P(fn owner, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
