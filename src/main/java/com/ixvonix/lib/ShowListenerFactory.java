/*
 * Builds an anonymous p1 that passes show-success, hidden and click events unchanged to the
 * BannerAdShowListener. Internal errors are logged through MolocoLogger, tagged with the ad
 * format.
 */
package com.ixvonix.lib;

import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.internal.f0;
import com.moloco.sdk.internal.publisher.l0;
import com.moloco.sdk.internal.publisher.p1;
import com.moloco.sdk.internal.services.events.c;
import com.moloco.sdk.internal.services.o;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;

/**
 * Makes the Moloco show listener of an ad: each show event goes to the app's listener, and an
 * internal error is logged.
 */
public final class ShowListenerFactory {
    private ShowListenerFactory() {
    }

    public static p1 create(BannerAdShowListener listener, o analytics, c customEvents, l0 first, l0 second,
            AdFormatType format) {
        // Each call makes a new listener, which holds the given listener and format for its
        // lifetime.
        return new p1() {
            @Override
            public void onAdShowSuccess(MolocoAd molocoAd) {
                // Each event passes the MolocoAd straight through, so a null listener fails on the
                // first event.
                listener.onAdShowSuccess(molocoAd);
            }

            @Override
            public void onAdHidden(MolocoAd molocoAd) {
                listener.onAdHidden(molocoAd);
            }

            @Override
            public void onAdClicked(MolocoAd molocoAd) {
                listener.onAdClicked(molocoAd);
            }

            @Override
            public void a(f0 internalError) {
                // The message joins the format's string form with the error's description field.
                MolocoLogger.error("ShowListener", format + " ad error: " + internalError.description);
            }
        };
    }
}
