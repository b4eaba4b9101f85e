package com.ixvonix.lib;

/**
 * Settings of the ads, set at start-up: the writer of their records, whether the device is slow,
 * and the least time between two full-screen ads, in seconds.
 */
public final class AdSettings {
    public static StartupWriterAppCoroutine writer;
    public static boolean isLowPerformanceDevice;
    public static int adCadDownTime;

    private AdSettings() {
    }
}
