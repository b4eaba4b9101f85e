package com.ixvonix.lib;

import android.os.Bundle;

import com.moloco.sdk.internal.publisher.i0;

/**
 * The card report: card events with only their own parameters, written to the log.
 */
public final class CardEventReporter {
    private CardEventReporter() {
    }

    public static void report(Bundle params, String eventName) {
        i0.z("CardEvent", eventName + " " + params);
    }
}
