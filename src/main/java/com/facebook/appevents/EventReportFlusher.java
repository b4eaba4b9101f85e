package com.facebook.appevents;

import com.ixvonix.lib.AppHelper;

/**
 * Flushes the app's event report (the app's own class under this package name).
 */
public final class EventReportFlusher {
    private EventReportFlusher() {
    }

    /** An explicit flush uploads the report at once; others upload it only when it is due. */
    public static void flush(FlushReason reason) {
        AppHelper.uploadEventReport(reason == FlushReason.EXPLICIT);
    }
}
