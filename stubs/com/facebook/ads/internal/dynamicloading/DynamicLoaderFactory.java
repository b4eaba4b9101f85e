// Stand-in: Meta's Audience Network SDK; the message of a failed load of its code.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() { }

    public static String createErrorMessage(Throwable error) {
        return "Can't load Audience Network: " + error;
    }
}
