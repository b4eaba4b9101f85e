package com.ixvonix.lib;

public final class EventParams {
    private EventParams() {
    }

    /** Reports the event with one string parameter. */
    public static void report(String key, String value, String eventName) {
        AppHelper.dispatchEvent(ImageRequestFactory.bundleOf(key, value), eventName);
    }
}
