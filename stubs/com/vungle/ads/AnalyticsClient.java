// Stand-in: Vungle SDK internals.
package com.vungle.ads;

public final class AnalyticsClient {
    public static void a() { }
}
