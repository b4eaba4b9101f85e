package com.norsalix.art.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.DimensionUtils;
import com.ixvonix.lib.ImageRequestFactory;
import com.ixvonix.lib.LifecycleHelper;
import com.ixvonix.lib.PurchaseItem;
import com.ixvonix.lib.StoreEventListener;
import com.ixvonix.lib.StringRes;
import com.ixvonix.lib.ViewIds;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;

/**
 * The base of the screens that sell subscriptions and products: it builds the screen through
 * initViews, reports it, and runs purchases through the store, one at a time.
 */
public abstract class BasePromotionActivity extends BaseActivity {
    /** Hints one watched ad earns. */
    public static final int HINTS_PER_AD = 1;

    public BillingViewModel billingViewModel;
    /** Whether the screen shows its layout under test (a remote setting). */
    public boolean useTestLayout;
    /** Set while a purchase flow runs. */
    public boolean isPurchasing;
    private final LifecycleHelper lifecycleHelper = new LifecycleHelper(this, 0);
    private Runnable onPurchased;
    private long lastClickTime;

    /** Builds the screen's views; a screen that builds them in its own onCreate leaves this empty. */
    public void initViews() {
    }

    public abstract String getPageName();

    /** The "from" of the screen's launch, sent with its events. */
    public String getFromSource() {
        return getIntent().getStringExtra("from");
    }

    public LifecycleHelper getLifecycleHelper() {
        return this.lifecycleHelper;
    }

    /** Each change of the screen's lifecycle, as the Lifecycle.Event ordinal. */
    public void onStateChanged(int state) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        this.billingViewModel.billingEvent.observe(this, this::onBillingEvent);
        this.billingViewModel.earnedHints.observe(this, this::onHintsEarned);
        this.useTestLayout = AppHelper.getInstance().getBoolean("promotion_store_test_layout", false);
        getLifecycle().addObserver(getLifecycleHelper());
        initViews();
        reportCreated();
    }

    /** Reports the screen's opening; a screen that reports it later, with more to tell, leaves this empty. */
    public void reportCreated() {
        AppHelper.dispatchEvent(ImageRequestFactory.bundleOf("from", getFromSource()), getPageName() + "_onCreate");
    }

    private void onBillingEvent(String event) {
        if (!this.isPurchasing || (!"purchased".equals(event) && !"purchase_canceled".equals(event))) {
            return;
        }
        this.isPurchasing = false;
        hideLoading();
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
        showLoading();
        this.onPurchased = onPurchased;
        this.billingViewModel.launchPurchase(this, item);
    }

    /** Shown while a purchase runs. */
    public void showLoading() {
    }

    public void hideLoading() {
    }

    /** Shows that hints were earned. */
    public void showHintAnimation(int earnedHints) {
    }

    /** Where the screen's purchases come from, for the reports; null when not known. */
    public String getSource() {
        return getFromSource();
    }

    /** Told when the screen's purchases and ads earn something. */
    public StoreEventListener getEventListener() {
        return null;
    }

    /**
     * Wires a product's view: its action button buys the product, or, without a product, shows a
     * rewarded ad for hints. A subscriber or an owner of unlimited hints is told so instead of
     * buying hints, and a subscriber or an owner of a remove-ads pack is told that removing ads is
     * already bought.
     */
    public void bindPlanView(View planView, String sku, String type, Runnable onPurchased) {
        if (planView == null) {
            return;
        }
        View action = planView.findViewById(ViewIds.tv_action);
        action.setOnClickListener(v -> {
            if (isClickBlocked() || this.isPurchasing) {
                return;
            }
            if (sku == null) {
                AppHelper.createAdHelper(this, this, null, null, action, 0, null, null).show(() -> earnHints(HINTS_PER_AD));
            } else if (AppHelper.isRemoveAdsSku(sku) && (BillingViewModel.isPurchased(this) || BillingViewModel.hasRemovedAds(this))) {
                Toast.makeText(this, StringRes.toast_message_already_purchase, Toast.LENGTH_SHORT).show();
            } else if (!AppHelper.isRemoveAdsSku(sku) && (this.billingViewModel.isSubscribed() || this.billingViewModel.hasUnlimitedHints())) {
                Toast.makeText(this, StringRes.toast_message_already_unlimited_hints, Toast.LENGTH_SHORT).show();
            } else {
                purchase(new PurchaseItem(sku, type, o.e(sku)), onPurchased);
            }
        });
    }

    /** Adds the hints to the user's hints and tells the screen's event listener. */
    public void earnHints(int count) {
        AppHelper.putIntPref(AppHelper.getPrefs().getInt("prefRewardHintCount", 0) + count, "prefRewardHintCount");
        onHintsEarned(count);
    }

    /** Tells the screen's event listener of hints earned, by an ad or a bought pack. */
    private void onHintsEarned(int count) {
        StoreEventListener listener = getEventListener();
        if (listener != null) {
            listener.onHintsEarned(count);
        }
    }

    /** Moves the view below the status bar. */
    public void setStateBarMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += DimensionUtils.getStatusBarHeight(this);
        view.setLayoutParams(params);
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
