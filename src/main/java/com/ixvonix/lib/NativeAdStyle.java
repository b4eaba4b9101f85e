package com.ixvonix.lib;

/** How a native ad is shown: mode 2 and 3 refresh it every minute. */
public interface NativeAdStyle {
    int getMode();
}
