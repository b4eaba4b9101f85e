/*
 * One click listener class serves every button on the store activity, and the action number given
 * at construction picks what a click does. Action 0 goes back. Action 1 and the default open the
 * privacy and terms pages. Actions 2 and 3 select the weekly or monthly subscription and record
 * its SKU. Actions 4 to 8 buy one-time packs, and action 9 buys whichever subscription SKU the
 * activity holds at click time. Purchases go through activity.purchase with a PurchaseItem of type
 * inapp or subs. A null subscription view or billingViewModel throws, but a null pack view is
 * silently ignored.
 */
package com.ixvonix.lib;

import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.norsalix.art.view.EventStorePropsView;

import kotlin.jvm.internal.Intrinsics;

public final class EventStoreClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Actions 0 to 9 have their own branch, and any other value
     * opens the terms page.
     */
    public final int action;
    public final EventStoreActivity activity;

    public EventStoreClickListener(EventStoreActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        EventStoreActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Every branch repeats this check, so a listener built with a null activity throws
                // on any click.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Uses the back-pressed dispatcher, so registered back callbacks run just as they
                // would for the system back key.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompanion companion = SettingsActivity.Companion;
                activity.openUrl("https://legal.example/privacy.html");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View weeklyView = activity.weeklyView;
                // A null weeklyView means the late-initialised property was never set, so the
                // click throws instead of being ignored.
                if (weeklyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyView");
                    throw null;
                } else if (!weeklyView.isSelected()) {
                    View toggledView = activity.weeklyView;
                    if (toggledView != null) {
                        // The view was unselected, so this toggle always selects it. The view is
                        // read from the activity again before each use.
                        toggledView.setSelected(!toggledView.isSelected());
                        View selectedView = activity.weeklyView;
                        if (selectedView != null) {
                            // The activity is told the new state, and then the weekly SKU becomes
                            // the one that action 9 buys.
                            activity.updateWeeklySelection(selectedView.isSelected());
                            activity.selectedSubscriptionSku = "6.99_weekly_subscribe";
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("weeklyView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyView");
                    throw null;
                } else {
                    return;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View monthlyView = activity.monthlyView;
                if (monthlyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyView");
                    throw null;
                } else if (!monthlyView.isSelected()) {
                    View toggledView = activity.monthlyView;
                    if (toggledView != null) {
                        toggledView.setSelected(!toggledView.isSelected());
                        View selectedView = activity.monthlyView;
                        if (selectedView != null) {
                            activity.updateMonthlySelection(selectedView.isSelected());
                            activity.selectedSubscriptionSku = "9.99usd_month_discount";
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("monthlyView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyView");
                    throw null;
                } else {
                    return;
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EventStorePropsView propsView = activity.props2000View;
                // A null pack view, or one already marked as purchased, makes the click a silent
                // no-op. A null billingViewModel, by contrast, throws.
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel billingViewModel = activity.billingViewModel;
                    // billingViewModel is only null-checked here; the purchase itself goes through
                    // the activity.
                    if (billingViewModel != null) {
                        // The callback gets this button's action number (4 to 7).
                        activity.purchase(new PurchaseItem("0.99_2000cardprops", "inapp", null), new EventStorePurchaseCallback(activity, 4));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Actions 5, 6 and 7 repeat action 4, each with its own view, product id and
                // callback number.
                EventStorePropsView propsView = activity.props5000View;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel billingViewModel = activity.billingViewModel;
                    if (billingViewModel != null) {
                        activity.purchase(new PurchaseItem("1.99_5000cardprops", "inapp", null), new EventStorePurchaseCallback(activity, 5));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EventStorePropsView propsView = activity.props50000View;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel billingViewModel = activity.billingViewModel;
                    if (billingViewModel != null) {
                        activity.purchase(new PurchaseItem("6.99_50000cardprops", "inapp", null), new EventStorePurchaseCallback(activity, 6));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EventStorePropsView propsView = activity.propsUnlimitedView;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel billingViewModel = activity.billingViewModel;
                    if (billingViewModel != null) {
                        activity.purchase(new PurchaseItem("9.99_unlimitedcardprops", "inapp", null), new EventStorePurchaseCallback(activity, 7));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EventStorePropsView propsView = activity.hints50View;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel billingViewModel = activity.billingViewModel;
                    if (billingViewModel != null) {
                        // The hints pack passes no callback, unlike the other packs.
                        activity.purchase(new PurchaseItem("3.99_50hints", "inapp", null), null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch has no already-purchased check and buys the SKU held in
                // selectedSubscriptionSku, which actions 2 and 3 update.
                BillingViewModel billingViewModel = activity.billingViewModel;
                if (billingViewModel != null) {
                    // The callback is built with number 1 rather than this action's 9, and the
                    // PurchaseItem type is subs instead of inapp.
                    activity.purchase(new PurchaseItem(activity.selectedSubscriptionSku, "subs", null), new EventStorePurchaseCallback(activity, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
            }
            // Any action not matched above, negative values included, opens the terms page.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompanion companion = SettingsActivity.Companion;
                activity.openUrl("https://legal.example/terms.html");
                return;
            }
        }
    }
}
