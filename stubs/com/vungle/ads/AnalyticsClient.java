// Stand-in for the Vungle SDK's analytics client: there is no Vungle SDK, so no error is logged.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    public static void c(Sdk.SDKError.Reason reason, String message, LogEntry entry) {
    }
}
