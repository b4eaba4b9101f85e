// Stand-in: Smaato SDK internals.
package com.smaato.sdk.video.vast.tracking;

public class VastErrorTracker {
    public static void a(VastErrorTracker tracker, String error) { }
}
