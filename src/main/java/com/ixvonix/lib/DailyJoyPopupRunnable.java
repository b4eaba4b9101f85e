package com.ixvonix.lib;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shows the daily-joy popup: the popup layout appears and shimmers, and its container
 * (popContainer.value) slides in from offset, fading in. popupState receives the slide-in.
 */
public final class DailyJoyPopupRunnable implements Runnable {
    public final ValueHolder popContainer;
    public final ValueHolder popupState;
    public final float offset;
    public final ShimmerFrameLayout layout;

    public DailyJoyPopupRunnable(ValueHolder popContainer, ValueHolder popupState, float offset, ShimmerFrameLayout layout) {
        this.popContainer = popContainer;
        this.popupState = popupState;
        this.offset = offset;
        this.layout = layout;
    }

    @Override
    public void run() {
        View container = (View) this.popContainer.value;
        this.layout.setVisibility(View.VISIBLE);
        this.layout.startShimmer();
        container.setTranslationX(this.offset);
        container.setAlpha(0f);
        container.setVisibility(View.VISIBLE);
        this.popupState.value = container.animate().translationX(0f).alpha(1f);
    }
}
