/*
 * Turns taps on the two store screens into navigation, plan selection, analytics events and
 * purchase launches. Each constructor binds a listener to one screen by leaving the other field
 * null, and onClick first checks which. A hint-store listener goes to onStoreClick; otherwise type
 * selects a case acting on the event-store activity. The same number therefore means different
 * actions on the two screens: 1 opens the terms page on the event store but the privacy page on
 * the hint store. Purchase paths read billing state from the activity at tap time, so its billing
 * view model and selected plan must be set before those buttons are tapped.
 */
package com.ixvonix.lib;

import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.activity.EventPropsStoreActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the store screen's clicks, and type picks the action. Types 0 to 10 each have a case.
 * Any other value, including negatives, falls to the default, which buys the 50-card-event pack.
 * Built for the hint store (HalloweenPromotionStoreActivity), it serves that store's clicks instead,
 * by the store's own types (see onStoreClick).
 */
public final class StoreClickListener implements View.OnClickListener {
    /**
     * Picks the action; its meaning depends on which of the two screen fields is set.
     */
    public final int type;
    /**
     * Event-store activity used by onClick's own switch; null when the listener serves the hint
     * store.
     */
    public final EventPropsStoreActivity activity;
    /** The hint store whose clicks this serves; null for the event store. */
    public final HalloweenPromotionStoreActivity store;

    /**
     * Event-store listener: store stays null, so onClick takes its own switch.
     */
    public StoreClickListener(EventPropsStoreActivity activity, int type) {
        this.type = type;
        this.activity = activity;
        this.store = null;
    }

    /**
     * Hint-store listener: activity stays null, and onClick returns before any code that reads it.
     */
    public StoreClickListener(HalloweenPromotionStoreActivity store, int type) {
        this.type = type;
        this.activity = null;
        this.store = store;
    }

    @Override
    public final void onClick(View view) {
        // Must come first, because every case below dereferences activity, which is null for
        // hint-store listeners.
        if (this.store != null) {
            onStoreClick(this.store);
            return;
        }
        int type = this.type;
        String planId;
        EventPropsStoreActivity activity = this.activity;
        switch (type) {
            case 0: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                // Throws NullPointerException if this listener was built with a null activity;
                // each case repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            // Type 1 opens the terms page and type 2 the privacy page; the hint store numbers the
            // same pages differently.
            case 1: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompanion companion = SettingsActivity.Companion;
                activity.openUrl("https://doc.studio.example/coloring_kids_terms.html");
                return;
            }
            case 2: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompanion companion = SettingsActivity.Companion;
                activity.openUrl("https://doc.studio.example/coloring_kids_privacy.html");
                return;
            }
            case 3: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only marks the yearly discount plan as selected and logs the tap; buying is type
                // 5.
                activity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT);
                String tag = AppStrings.tag;
                EventParams.report("button", "year", "store_subscribe_onClick");
                return;
            }
            case 4: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same as type 3, for the monthly discount plan.
                activity.selectPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
                String tag = AppStrings.tag;
                EventParams.report("button", "Month", "store_subscribe_onClick");
                return;
            }
            case 5: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Ignores taps while the activity is closing or a purchase is already running, so
                // repeated taps cannot start a second purchase flow.
                if (activity.isFinishing() || activity.isPurchasing) {
                    return;
                }
                // mSelectedPlan is a late-initialised property, so tapping buy before anything has
                // set it throws here.
                SubscriptionPlan selectedPlan = activity.mSelectedPlan;
                if (selectedPlan == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                    throw null;
                }
                String purchaseKey = selectedPlan.purchaseKey;
                // Maps the plan's purchase key to a short plan name for the event; for example,
                // the yearly discount key reports year. Any key without a case here reports
                // unknown.
                switch (purchaseKey) {
                    case "12.99usd_month":
                        planId = "month";
                        break;
                    case "9.99usd_year_discount":
                        planId = "year";
                        break;
                    case "5.99usd_month_discount":
                        planId = "month";
                        break;
                    case "4.99usd_week":
                        planId = "week";
                        break;
                    case "4.99usd_week_discount":
                        planId = "week";
                        break;
                    case "4.99usd_unlimitedhint":
                        planId = "unlimitedHints";
                        break;
                    case "9.99usd_month_discount":
                        planId = "month";
                        break;
                    case "9.99usd_unlimitedhints":
                        planId = "unlimitedHints";
                        break;
                    case "5.99usd_50hints":
                        planId = "50hints";
                        break;
                    case "6.99usd_unlimitedhints_xmas":
                        planId = "unlimitedHints";
                        break;
                    case "29.99usd_unlimitedhints":
                        planId = "unlimitedHints";
                        break;
                    case "1.99usd_12hints":
                        planId = "12hints";
                        break;
                    case "3.99usd_unlimitedhints":
                        planId = "unlimitedHints";
                        break;
                    case "59.99usd_year_discount":
                        planId = "year";
                        break;
                    case "89.99usd_year":
                        planId = "year";
                        break;
                    case "39.99usd_year_xmas":
                        planId = "year";
                        break;
                    default:
                        planId = "unknown";
                        break;
                }
                String tag = AppStrings.tag;
                // The event is sent before the checks below, so it is reported even when no
                // purchase starts.
                EventParams.report("btn_text", planId, "_onClick");
                SubscriptionPlan currentPlan = activity.mSelectedPlan;
                if (currentPlan == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                    throw null;
                }
                // When o.e returns null for the key, the tap ends with no purchase and no message.
                Merchandise merchandise = o.e(currentPlan.purchaseKey);
                if (merchandise != null) {
                    SubscriptionPlan plan = activity.mSelectedPlan;
                    if (plan != null) {
                        // Starts a subscription purchase; this is the third read of the plan, and
                        // each read throws the same way if it is unset.
                        activity.purchase(new PurchaseItem(plan.purchaseKey, "subs", merchandise), null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                        throw null;
                    }
                }
                return;
            }
            case 6: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                // isPurchased receives only the activity, not this case's product key, so one
                // answer gates types 6, 9, 10 and the default: while it is true, none of those
                // packs can be bought from here.
                if (BillingViewModel.isPurchased(activity)) {
                    int toastValue = ToastSettings.DEFAULT_VALUE;
                    // Uses the resource-id toast helper; types 9, 10 and the default resolve the
                    // string first and call makeToast instead.
                    SourceTypeConfig.makeToastFromRes(activity, StringRes.toast_message_already_purchase, 0).show();
                    return;
                }
                BillingViewModel viewModel = activity.billingViewModel;
                if (viewModel != null) {
                    // One-time in-app product passed with no merchandise object, unlike the
                    // subscription in type 5.
                    viewModel.launchPurchase(activity, new PurchaseItem("19.99_unlock_all_event_pics", "inapp", null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
            }
            case 7: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BillingViewModel viewModel = activity.billingViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                // Buys the hint pack only when the user neither subscribes nor has unlimited
                // hints; either one skips to the toast below.
                if (!viewModel.isSubscribed()) {
                    BillingViewModel hintsViewModel = activity.billingViewModel;
                    if (hintsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                    if (!hintsViewModel.hasUnlimitedHints()) {
                        BillingViewModel purchaseViewModel = activity.billingViewModel;
                        if (purchaseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                            throw null;
                        }
                        // The view model is re-read before each use, and each read throws if it
                        // has not been set.
                        purchaseViewModel.launchPurchase(activity, new PurchaseItem("1.99usd_12hints", "inapp", null));
                        return;
                    }
                }
                // Reached only when the user is subscribed or already has unlimited hints.
                int toastValue = ToastSettings.DEFAULT_VALUE;
                String string = activity.getResources().getString(StringRes.toast_message_already_unlimited_hints);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…_already_unlimited_hints)");
                SourceTypeConfig.makeToast(activity, string, 0, 0).show();
                return;
            }
            // Same flow as type 7, with the larger hint pack key.
            case 8: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BillingViewModel viewModel = activity.billingViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                if (!viewModel.isSubscribed()) {
                    BillingViewModel hintsViewModel = activity.billingViewModel;
                    if (hintsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                    if (!hintsViewModel.hasUnlimitedHints()) {
                        BillingViewModel purchaseViewModel = activity.billingViewModel;
                        if (purchaseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                            throw null;
                        }
                        purchaseViewModel.launchPurchase(activity, new PurchaseItem("5.99_100hints", "inapp", null));
                        return;
                    }
                }
                int toastValue = ToastSettings.DEFAULT_VALUE;
                String string = activity.getResources().getString(StringRes.toast_message_already_unlimited_hints);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…_already_unlimited_hints)");
                SourceTypeConfig.makeToast(activity, string, 0, 0).show();
                return;
            }
            // Same flow as type 6 with the three-event pack key, except the toast text is resolved
            // first.
            case 9: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                if (BillingViewModel.isPurchased(activity)) {
                    int toastValue = ToastSettings.DEFAULT_VALUE;
                    String string = activity.getResources().getString(StringRes.toast_message_already_purchase);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…message_already_purchase)");
                    SourceTypeConfig.makeToast(activity, string, 0, 0).show();
                    return;
                }
                BillingViewModel viewModel = activity.billingViewModel;
                if (viewModel != null) {
                    viewModel.launchPurchase(activity, new PurchaseItem("2.99_3cardevents", "inapp", null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
            }
            // Same as type 9, with the ten-event pack key.
            case 10: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                if (BillingViewModel.isPurchased(activity)) {
                    int toastValue = ToastSettings.DEFAULT_VALUE;
                    String string = activity.getResources().getString(StringRes.toast_message_already_purchase);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…message_already_purchase)");
                    SourceTypeConfig.makeToast(activity, string, 0, 0).show();
                    return;
                }
                BillingViewModel viewModel = activity.billingViewModel;
                if (viewModel != null) {
                    viewModel.launchPurchase(activity, new PurchaseItem("5.99_10cardevents", "inapp", null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
            }
            // Unlike onStoreClick, an unmatched type here starts a purchase instead of doing
            // nothing.
            default: {
                int storeMode = EventPropsStoreActivity.STORE_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                if (BillingViewModel.isPurchased(activity)) {
                    int toastValue = ToastSettings.DEFAULT_VALUE;
                    String string = activity.getResources().getString(StringRes.toast_message_already_purchase);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…message_already_purchase)");
                    SourceTypeConfig.makeToast(activity, string, 0, 0).show();
                    return;
                }
                BillingViewModel viewModel = activity.billingViewModel;
                if (viewModel != null) {
                    viewModel.launchPurchase(activity, new PurchaseItem("9.99_50cardevents", "inapp", null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
            }
        }
    }

    /**
     * The hint store's clicks: 0 closes it, 1 and 8 open the privacy and terms pages, 3 to 6 choose
     * the week, year, Halloween-year and month plans, and 7 buys the chosen plan.
     */
    private void onStoreClick(HalloweenPromotionStoreActivity store) {
        // Types with no case here, such as 2 or 9, do nothing on the hint store.
        switch (this.type) {
            case 0:
                store.finish();
                return;
            case 1:
                store.openUrl("https://doc.studio.example/coloring_kids_privacy.html");
                return;
            case 8:
                store.openUrl("https://doc.studio.example/coloring_kids_terms.html");
                return;
            case 3:
                // Each plan button only updates the selection and layout through updatePlanLayout
                // and logs the tap; buying is type 7.
                store.updatePlanLayout(SubscriptionPlan.WEEKLY);
                EventParams.report("button", "week", "store_subscribe_onClick");
                return;
            case 4:
                store.updatePlanLayout(SubscriptionPlan.YEARLY_DISCOUNT);
                EventParams.report("button", "year", "store_subscribe_onClick");
                return;
            case 5:
                // Reports year like type 4, so the event cannot tell the two yearly plans apart.
                store.updatePlanLayout(SubscriptionPlan.YEARLY_DISCOUNT_3999);
                EventParams.report("button", "year", "store_subscribe_onClick");
                return;
            case 6:
                store.updatePlanLayout(SubscriptionPlan.MONTHLY_DISCOUNT);
                EventParams.report("button", "Month", "store_subscribe_onClick");
                return;
            case 7: {
                // Ignores taps while clicks are blocked or a purchase is running.
                if (store.isClickBlocked() || store.isPurchasing) {
                    return;
                }
                SubscriptionPlan plan = store.currentPlan;
                // Any plan other than weekly or monthly discount, both yearly plans included, is
                // reported as year; currentPlan must be set, since its purchase key is read next.
                String planId = plan == SubscriptionPlan.WEEKLY ? "week" : plan == SubscriptionPlan.MONTHLY_DISCOUNT ? "month" : "year";
                EventParams.report("btn_text", planId, "_onClick");
                // A null result from o.e ends the tap with no purchase and no message, after the
                // event has already been sent.
                Merchandise merchandise = o.e(plan.purchaseKey);
                if (merchandise != null) {
                    store.purchase(new PurchaseItem(plan.purchaseKey, "subs", merchandise), null);
                }
                return;
            }
        }
    }
}
