package com.ixvonix.lib;

/**
 * The HTTP client's timeout plugin.
 */
public final class TimeoutPlugins {
    public static final ClientPlugin PLUGIN = new ClientPlugin(HttpClientUtilsKt.HTTP_TIMEOUT_PLUGIN);

    private TimeoutPlugins() {
    }
}
