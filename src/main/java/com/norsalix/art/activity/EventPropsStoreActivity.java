package com.norsalix.art.activity;

import android.content.Intent;

import com.ixvonix.lib.LifecycleHelper;
import com.ixvonix.lib.SubscriptionPlan;

/**
 * The event props store: sells the subscription plans and the event products through
 * StoreClickListener. It has no layout of its own.
 */
public final class EventPropsStoreActivity extends BasePromotionActivity {
    /** The store's mode; the event store has the one, 0. */
    public static final int STORE_MODE = 0;

    /** The chosen plan, which the subscribe click buys; null until one is chosen. */
    public SubscriptionPlan mSelectedPlan;

    private final LifecycleHelper lifecycleHelper = new LifecycleHelper(this, 0);

    /** Records the chosen plan. */
    public void selectPlan(SubscriptionPlan plan) {
        this.mSelectedPlan = plan;
    }

    @Override
    public void initViews() {
    }

    @Override
    public String getFromSource() {
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra("from") : null;
    }

    @Override
    public String getPageName() {
        return "store";
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        return this.lifecycleHelper;
    }

    @Override
    public void onStateChanged(int state) {
    }
}
