package com.ixvonix.lib;

/**
 * Whether AppHelper.startBlockCanary has installed the block monitor.
 */
public final class BlockCanaryState {
    public static boolean started;

    private BlockCanaryState() {
    }
}
