package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A hint pack of the hint store: its picture, its name and price, and its action button (tv_action).
 */
public class HalloweenPromotionStoreHintsPlanView extends LinearLayout {
    public HalloweenPromotionStoreHintsPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
