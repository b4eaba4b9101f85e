package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.ads.MaxAdView;

/**
 * A banner ad (AppLovin MAX) in a screen's layout. It loads its ad once it is attached, while ads
 * are on for this user, and drops it when the screen that observes it is destroyed.
 */
public final class BannerAdView extends FrameLayout implements DefaultLifecycleObserver {
    public MaxAdView adView;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.adView == null && AdConfig.isAdEnabled()) {
            this.adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", getContext());
            addView(this.adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.adView.loadAd();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        removeAllViews();
        this.adView = null;
    }
}
