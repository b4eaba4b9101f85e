/*
 * Static debug and warn calls that pass a pattern and its arguments to the shared instance's
 * logger, or do nothing while no logger is set.
 */
package com.ixvonix.lib;

/**
 * Log message utils
 */
public final class AdLogger {

    public static final AdLogger INSTANCE = new AdLogger();

    /**
     * Null until assigned from outside this class; it is read on every call, so a later assignment
     * takes effect at once.
     */
    public com.fyber.inneractive.sdk.ignite.k logger;

    public static void debug(String pattern, Object... arguments) {
        com.fyber.inneractive.sdk.ignite.k iLogger = INSTANCE.logger;
        if (iLogger != null) {
            iLogger.d(pattern, arguments);
        }
    }

    public static void warn(String pattern, Object... arguments) {
        com.fyber.inneractive.sdk.ignite.k iLogger = INSTANCE.logger;
        if (iLogger != null) {
            iLogger.w(pattern, arguments);
        }
    }

}
