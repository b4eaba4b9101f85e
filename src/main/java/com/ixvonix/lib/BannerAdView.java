package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A banner ad in a screen's layout. It loads its ad once it is attached, or hides while ads are
 * off for this user, and drops it when the screen that observes it is destroyed.
 */
public class BannerAdView extends BannerAdController implements DefaultLifecycleObserver {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.shownView == null) {
            loadBannerAd(getContext(), false);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroy();
    }
}
