package com.ixvonix.lib;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash's billing observers: kind 0 takes the subscription state, and a subscriber gets no
 * full-screen ad; kind 1 logs the billing events.
 */
public final class BillingStateHandler implements Function1<Object, Unit> {
    public final SplashActivity activity;
    public final int kind;

    public BillingStateHandler(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.kind == 0) {
            if (Boolean.TRUE.equals(value)) {
                this.activity.setAdsReady(false);
            }
        } else {
            i0.o("SplashActivity", "billing " + value);
        }
        return Unit.INSTANCE;
    }
}
