/*
 * Holds helpers for HTTP client timeouts: one clamps a long into int range, and one stores a
 * filled timeout builder in a client config's attribute map.
 */
package com.ixvonix.lib;

import java.util.Map;

public abstract class HttpClientUtilsKt {
    public static final NamedKey HTTP_TIMEOUT_PLUGIN = com.facebook.appevents.ScreenHelper.namedKey("io.ktor.client.plugins.HttpTimeout");

    public static final int toIntClamped(long j) {
        // Long.MAX_VALUE maps to 0, and every other value is clamped; for example, 3,000,000,000
        // becomes 2147483647.
        if (j == Long.MAX_VALUE) {
            return 0;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return (int) j;
    }

    public static final void installTimeoutConfig(ClientConfig $this$installTimeoutConfig, com.moloco.sdk.acm.http.i block) {
        TimeoutConfigBuilder builder = new TimeoutConfigBuilder();
        // The block fills the builder before it is stored. The configs map is created on first use
        // and keyed by the timeout plugin, so a second call replaces the first builder.
        block.invoke(builder);
        ClientPlugin plugin2 = TimeoutPlugins.PLUGIN;
        AttributeName key = PluginAttributes.CONFIGS;
        ConfigMapFactory factory = ConfigMapFactory.INSTANCE;
        ((Map) $this$installTimeoutConfig.attributes.computeIfAbsent(key, factory)).put(plugin2, builder);
    }
}
