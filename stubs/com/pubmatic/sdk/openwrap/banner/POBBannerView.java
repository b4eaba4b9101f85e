// Stand-in: PubMatic OpenWrap SDK; a banner; its load reports to the listener on the main thread.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBAdSize;

public class POBBannerView extends FrameLayout {
    public final String adUnitId;
    private POBBannerViewListener listener;

    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, POBAdSize... sizes) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports an ad received and makes no request, unlike PubMatic, which fetches a bid and
     * can report a failure.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> this.listener.onAdReceived(this));
    }

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) { }
    }
}
