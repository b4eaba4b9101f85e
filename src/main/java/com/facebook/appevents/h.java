package com.facebook.appevents;

import com.ixvonix.lib.AppHelper;

/**
 * Flushes the app's event report (the app's own class under this package name).
 */
public final class h {
    private h() {
    }

    /** An explicit flush uploads the report at once; others upload it only when it is due. */
    public static void c(q reason) {
        AppHelper.uploadEventReport(reason == q.EXPLICIT);
    }
}
