package com.norsalix.art.ad;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvonix.lib.AdType;
import com.ixvonix.lib.AdTypeInfo;
import com.ixvonix.lib.BannerAdView;

import java.util.ArrayList;

/** The painting screen's native ad window: it loads once attached, and goes with the screen. */
public class ExitBannerAdView extends BannerAdView {
    public ExitBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ArrayList<AdTypeInfo> createAdCandidates() {
        ArrayList<AdTypeInfo> list = new ArrayList<>();
        list.add(new AdTypeInfo("YOUR_EXIT_NATIVE_AD_UNIT_ID", AdType.AD_TYPE_ADMOB_NATIVE_AD));
        return list;
    }
}
