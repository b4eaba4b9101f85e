/*
 * Callback bound to one analytics listener, one player and one event code, where a(obj) forwards
 * all three to one of two static helpers.
 */
package com.ixvonix.lib;

public final class AnalyticsEventRunner implements com.maticoo.sdk.video.exo.util.q {

    public final int eventType;

    public final com.maticoo.sdk.video.exo.analytics.a analyticsListener;
    public final com.maticoo.sdk.video.exo.u0 player;

    public AnalyticsEventRunner(com.maticoo.sdk.video.exo.analytics.a analyticsListener, com.maticoo.sdk.video.exo.u0 player, int eventType) {
        this.eventType = eventType;
        this.analyticsListener = analyticsListener;
        this.player = player;
    }

    @Override
    public final void a(Object obj) {
        // eventType 0 goes to e.a and every other value, negatives included, goes to e.b; obj is
        // cast to c first, so an argument of any other type throws ClassCastException before
        // either call.
        switch (this.eventType) {
            case 0:
                com.maticoo.sdk.video.exo.analytics.e.a(this.analyticsListener, this.player, (com.maticoo.sdk.video.exo.analytics.c) obj);
                return;
            default:
                com.maticoo.sdk.video.exo.analytics.e.b(this.analyticsListener, this.player, (com.maticoo.sdk.video.exo.analytics.c) obj);
                return;
        }
    }
}
