// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
