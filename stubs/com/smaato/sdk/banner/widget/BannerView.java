// Stand-in: Smaato SDK; a banner; its load reports to the listener on the main thread.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends FrameLayout {
    private EventListener listener;
    public boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a loaded ad unless destroyed first and makes no request; Smaato requests one for the
     * ad space and can fail.
     */
    public void loadAd(String adSpaceId, BannerAdSize size) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!this.destroyed) {
                this.listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        this.destroyed = true;
    }

    public interface EventListener {
        void onAdLoaded(BannerView view);

        void onAdImpression(BannerView view);

        void onAdClicked(BannerView view);

        void onAdTTLExpired(BannerView view);
    }
}
