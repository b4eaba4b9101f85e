package com.norsalix.art.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ImageRequestFactory;
import com.ixvonix.lib.LifecycleHelper;
import com.ixvonix.lib.PurchaseItem;

/**
 * The base of the screens that sell subscriptions and products: it builds the screen through
 * initViews, reports it, and runs purchases through the store, one at a time.
 */
public abstract class BasePromotionActivity extends BaseActivity {
    public BillingViewModel billingViewModel;
    /** Set while a purchase flow runs. */
    public boolean isPurchasing;
    private Runnable onPurchased;
    private long lastClickTime;

    public abstract void initViews();

    /** The "from" of the screen's launch, sent with its events. */
    public abstract String getFromSource();

    public abstract String getPageName();

    public abstract LifecycleHelper getLifecycleHelper();

    /** Each change of the screen's lifecycle, as the Lifecycle.Event ordinal. */
    public abstract void onStateChanged(int state);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        this.billingViewModel.billingEvent.observe(this, this::onBillingEvent);
        getLifecycle().addObserver(getLifecycleHelper());
        initViews();
        AppHelper.dispatchEvent(ImageRequestFactory.bundleOf("from", getFromSource()), getPageName() + "_onCreate");
    }

    private void onBillingEvent(String event) {
        if (!this.isPurchasing || (!"purchased".equals(event) && !"purchase_canceled".equals(event))) {
            return;
        }
        this.isPurchasing = false;
        if ("purchased".equals(event) && this.onPurchased != null) {
            this.onPurchased.run();
        }
        this.onPurchased = null;
    }

    /** Whether a click comes within half a second of the last one let through. */
    public boolean isClickBlocked() {
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastClickTime < 500L) {
            return true;
        }
        this.lastClickTime = now;
        return false;
    }

    /** Starts the store's purchase of the item; onPurchased runs when it is bought. */
    public void purchase(PurchaseItem item, Runnable onPurchased) {
        this.isPurchasing = true;
        this.onPurchased = onPurchased;
        this.billingViewModel.launchPurchase(this, item);
    }

    /** Opens a web page. */
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Reports that the user closed the screen. */
    public void onClose() {
        AppHelper.dispatchEvent(ImageRequestFactory.bundleOf("from", getFromSource()), getPageName() + "_Close_onClick");
    }
}
