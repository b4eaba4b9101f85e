// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.media;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;

public class hd {
    public static void a(AdConfig.WebAssetCacheConfig config, hd owner, Context context) {
    }
}
