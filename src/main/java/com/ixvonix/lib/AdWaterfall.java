/*
 * Tries ad candidates one at a time in list order and stops at the first that loads. Each failure
 * starts the next candidate from inside the failed one's callback. Because loadAd and preLoad
 * default to calling each other, the loader must override one of them, or the call recurses
 * without end.
 */
package com.ixvonix.lib;

import com.moloco.sdk.internal.publisher.i0;

import java.util.List;

/** Runs a loader over its candidates in rank order: the first ad loaded to onLoaded, else onFail. */
public final class AdWaterfall {
    private AdWaterfall() {
    }

    public static void run(AdPreloadCallbacks loader, List<AdTypeInfo> candidates) {
        next(loader, candidates, 0);
    }

    /**
     * For example, with candidates [A, B], A fails, index becomes 1, and if B loads then
     * onLoaded(ad, B) runs. If B also fails, index 2 reaches onFail.
     */
    private static void next(AdPreloadCallbacks loader, List<AdTypeInfo> candidates, int index) {
        // An empty list goes straight to onFail, without any load being tried.
        if (index >= candidates.size()) {
            loader.onFail();
            return;
        }
        AdTypeInfo info = candidates.get(index);
        loader.loadAd(info, new AdLoadListener() {
            // Each candidate gets its own listener, so this flag lets only the first result count.
            // A second callback from the same load cannot start the next candidate twice or report
            // a success after a failure.
            private boolean answered;

            @Override
            public void onAdLoaded(Object ad) {
                if (!this.answered) {
                    this.answered = true;
                    loader.onLoaded(ad, info);
                }
            }

            @Override
            public void onFailed(String message) {
                if (!this.answered) {
                    this.answered = true;
                    i0.o("AdWaterfall", info + " failed: " + message);
                    next(loader, candidates, index + 1);
                }
            }
        });
    }
}
