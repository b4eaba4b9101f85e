// Stand-in: Vungle SDK internals; no error is logged.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class AnalyticsClient {
    public static void a() { }

    public static void c(Sdk.SDKError.Reason reason, String message, LogEntry entry) { }
}
