package com.ixvonix.lib;

/**
 * Creates the BlockMonitor on first use, from MonitorConfig, and keeps it.
 */
public final class LazyHolder {
    private BlockMonitor monitor;

    public synchronized BlockMonitor get() {
        if (this.monitor == null) {
            this.monitor = new BlockMonitor(MonitorConfig.provider);
        }
        return this.monitor;
    }
}
