package com.ixvonix.lib;

import android.content.Context;

/**
 * What the block monitor is set up with; AppHelper.startBlockCanary sets both before the monitor
 * is created.
 */
public final class MonitorConfig {
    public static Context context;
    public static MonitorConfigProvider provider;

    private MonitorConfig() {
    }
}
