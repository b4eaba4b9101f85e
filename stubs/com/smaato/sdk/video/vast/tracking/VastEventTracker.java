// Stand-in for the Smaato SDK's VAST event tracker: no Smaato video ads, so nothing is tracked.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

public class VastEventTracker {
    public static void b(VastEventTracker tracker, Tracking tracking, PlayerState state) {
    }
}
