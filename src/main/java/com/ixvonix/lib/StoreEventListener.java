package com.ixvonix.lib;

import com.norsalix.art.activity.BasePromotionActivity;

/**
 * Told what a store screen's purchases and ads earn: kind 3, the hint store, shows the hints
 * earned.
 */
public final class StoreEventListener {
    public final BasePromotionActivity activity;
    public final int kind;

    public StoreEventListener(BasePromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onHintsEarned(int count) {
        this.activity.showHintAnimation(count);
    }
}
