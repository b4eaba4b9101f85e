package com.ixvonix.lib;

/**
 * The subscription screen's settings.
 */
public final class SubscriptionConfig {
    /** The plan the subscription screen offers first, as its SubscriptionPlan ordinal. */
    public static int defaultPlan = SubscriptionPlan.YEARLY.ordinal();

    private SubscriptionConfig() {
    }
}
