package com.norsalix.art.ad;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvonix.lib.AdType;
import com.ixvonix.lib.AdTypeInfo;
import com.ixvonix.lib.BannerAdController;

import java.util.ArrayList;

/** The native ad window shown as a painting is left. */
public class ExitBannerAdView extends BannerAdController {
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
