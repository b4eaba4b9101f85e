// Stand-in for AppLovin MAX banners: a view that keeps its extra parameters and counts its loads.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public final Map<String, Object> localExtraParameters = new HashMap<>();
    public int loads;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setLocalExtraParameter(String key, Object value) {
        this.localExtraParameters.put(key, value);
    }

    public void loadAd() {
        this.loads++;
    }
}
