/*
 * Adapts a BannerView.EventListener to a one-argument Consumer, so a single listener callback can
 * be passed wherever a Consumer is expected. The int fixed at construction picks which callback
 * each accept call forwards to.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerEventConsumer implements Consumer {
    public final int kind;
    public final BannerView.EventListener listener;

    public BannerEventConsumer(BannerView.EventListener eventListener, int kind) {
        this.kind = kind;
        this.listener = eventListener;
    }

    @Override
    public final void accept(Object bannerView) {
        // Kind 0 reports a click, 1 an impression and 2 a load; every other value, negative ones
        // included, reaches the TTL-expired callback. An argument that is not a BannerView fails
        // the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                this.listener.onAdClicked((BannerView) bannerView);
                return;
            case 1:
                this.listener.onAdImpression((BannerView) bannerView);
                return;
            case 2:
                this.listener.onAdLoaded((BannerView) bannerView);
                return;
            default:
                this.listener.onAdTTLExpired((BannerView) bannerView);
                return;
        }
    }
}
