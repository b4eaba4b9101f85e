package com.ixvonix.lib;

/**
 * Crash reporting's settings of the app, as fetched at start-up.
 */
public final class AppSettings {
    public final boolean collectReports;

    public AppSettings(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
