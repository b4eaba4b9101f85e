package com.ixvonix.lib;

import android.view.ViewGroup;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.utils.VisibilityTracker;
import io.bidmachine.util.Executable;

/**
 * adView must be an MraidAdView for execute and an MraidWebView for onVisibilityChanged, or the
 * casts throw ClassCastException.
 */
public final class MraidViewCallback implements Executable, VisibilityTracker.Callback {
    public final ViewGroup adView;

    public MraidViewCallback(ViewGroup adView) {
        this.adView = adView;
    }

    @Override
    public final void execute(Object obj) {
        // obj must be a String.
        MraidAdView.e((MraidAdView) this.adView, (String) obj);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        MraidWebView.c((MraidWebView) this.adView, z);
    }
}
