package com.norsalix.art.ad;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvonix.lib.BannerAdView;

/** The banner row of the task-finished screen. A failed load is retried, 2, 4, 8... seconds later. */
public class PaintingTaskBannerAdView extends BannerAdView {
    public PaintingTaskBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
