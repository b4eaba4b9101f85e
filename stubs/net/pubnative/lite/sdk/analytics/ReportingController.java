// Stand-in: HyBid (PubNative) SDK; hands events to its trackers.
package net.pubnative.lite.sdk.analytics;

import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

import java.util.ArrayList;
import java.util.List;

public class ReportingController {
    public final List<ReportingTracker> trackers = new ArrayList<>();

    public static void a(ReportingController controller, ReportingTracker tracker) {
        controller.trackers.add(tracker);
    }

    public static void b(ReportingController controller, ReportingEvent event) {
        for (ReportingTracker tracker : controller.trackers) {
            tracker.onEvent(event);
        }
    }
}
