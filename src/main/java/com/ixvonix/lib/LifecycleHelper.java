/*
 * Registered as an observer, it gets every event from the androidx lifecycle and passes on only
 * the event's position in Lifecycle.Event; the source owner is dropped.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.BasePromotionActivity;

/**
 * Tells a promotion screen each change of its lifecycle, as the Lifecycle.Event ordinal.
 */
public final class LifecycleHelper implements LifecycleEventObserver {
    public final BasePromotionActivity activity;
    public final int kind;

    public LifecycleHelper(BasePromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The ordinal follows Lifecycle.Event's declaration order, so ON_CREATE arrives as 0 and
        // ON_DESTROY as 5.
        this.activity.onStateChanged(event.ordinal());
    }
}
