// Stand-in: Amazon Publisher Services SDK.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    private DTBAdSize[] sizes;

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(DTBAdCallback callback) {
        // Every load reports failure on the main looper and no bid server is contacted, unlike the
        // real SDK, which requests bids over the network.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new AdError("No bid for " + this.sizes.length + " sizes")));
    }
}
