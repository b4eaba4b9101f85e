/*
 * Adapts one stored view to two callbacks: execute sends a URL onward as a String, and visibility
 * changes are forwarded with their flag.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.utils.VisibilityTracker;
import io.bidmachine.util.Executable;

public final class MraidViewCallback implements Executable, VisibilityTracker.Callback {
    public final ViewGroup adView;

    public MraidViewCallback(ViewGroup adView) {
        this.adView = adView;
    }

    @Override
    public final void execute(Object url) {
        // url must be a String.
        MraidAdView.e((MraidAdView) this.adView, (String) url);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // On this path adView must really be a MraidWebView, or the cast throws
        // ClassCastException.
        MraidWebView.c((MraidWebView) this.adView, visible);
    }
}
