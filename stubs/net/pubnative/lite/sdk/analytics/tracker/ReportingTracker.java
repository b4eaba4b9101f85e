// Stand-in: HyBid (PubNative) SDK; hears analytics events.
package net.pubnative.lite.sdk.analytics.tracker;

import net.pubnative.lite.sdk.analytics.ReportingEvent;

public interface ReportingTracker {
    void onEvent(ReportingEvent event);
}
