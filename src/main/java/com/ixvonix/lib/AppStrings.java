package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.EventReport;

/**
 * The state of event reporting: the report of this run that AppHelper.uploadEventReport sends,
 * when it last did, and the debug post of each event to the report server.
 */
public final class AppStrings {
    public static final String tag = "EventReporter";
    public static final String TAG = tag;
    /** Counts of this run, per name; see AppHelper.recordEventClick. */
    public static final EventReport currentReport = new EventReport();
    /** When the report was last sent, in ms. */
    public static long lastUploadTime;
    /** When set, each reported event is also posted to the report server and kept for EventReportActivity. */
    public static boolean reportDebugEnabled;
    /** "new" on the install day, "old" from the next day on. */
    public static String session = "new";
    /** The key the report server files this device's events under: its Vuid. */
    public static final LazyValue<String> reportKey = new LazyValue<>(() -> PaintingApplication.companion.getVuid());

    private AppStrings() {
    }
}
