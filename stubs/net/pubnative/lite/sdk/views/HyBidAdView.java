// Stand-in: HyBid (PubNative) SDK; a banner; its load reports to the listener on the main thread.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class HyBidAdView extends FrameLayout {
    public HyBidAdView(Context context) {
        super(context);
    }

    public void load(String zoneId, Listener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onAdLoaded);
    }

    public interface Listener {
        void onAdLoaded();
    }
}
