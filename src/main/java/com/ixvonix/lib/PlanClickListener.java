/*
 * Handles every clickable control of a promotion screen through one listener type, with the int
 * given at construction choosing the control. The link controls open the policy or terms page, and
 * the close control runs the activity's close handling and then finishes it. The plan controls
 * change the activity's selected plan, and the purchase control starts a purchase for that plan.
 * Every plan and purchase click reports the same event name with a btn_text value and the
 * activity's from source, so the reports tell the controls apart only by btn_text.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlanClickListener implements View.OnClickListener {

    // Selects which view's click is handled in onClick
    public final int action;
    public final HalloweenPromotionActivity activity;

    public PlanClickListener(HalloweenPromotionActivity activity, int index) {
        this.action = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        HalloweenPromotionActivity activity = this.activity;

        // The default label sits before case 7 but still catches only values without their own
        // label: 6, negatives and anything above 7.
        switch (action) {

            case 0: { // Open the privacy policy page
                AppCompanion settingsPage = SettingsActivity.Companion;
                activity.openUrl(
                        "https://doc.publisher.example/coloring_kids_privacy.html");
                break;
            }

            case 1: {
                // Close button
                activity.onClose();
                // onClose runs before finish is requested.
                activity.finish();
                break;
            }

            case 2: { // Select weekly plan
                activity.selectPlan(SubscriptionPlan.WEEKLY);
                // btn_text names the plan length; cases 3 and 4 both report "year", so the two
                // yearly plans share one btn_text value.
                Bundle params = ImageRequestFactory.bundleOf("btn_text", "week");
                params.putString("from", activity.getFromSource());
                AppHelper.dispatchEvent(params, "ChristmasPage_onClick");
                break;
            }

            case 3: { // Select yearly discount plan
                activity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT);
                Bundle params = ImageRequestFactory.bundleOf("btn_text", "year");
                params.putString("from", activity.getFromSource());
                AppHelper.dispatchEvent(params, "ChristmasPage_onClick");
                break;
            }

            case 4: { // Select YEARLY_DISCOUNT_3999 plan
                activity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT_3999);
                Bundle params = ImageRequestFactory.bundleOf("btn_text", "year");
                params.putString("from", activity.getFromSource());
                AppHelper.dispatchEvent(params, "ChristmasPage_onClick");
                break;
            }

            case 5: { // Select monthly discount plan
                activity.selectPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
                Bundle params = ImageRequestFactory.bundleOf("btn_text", "month");
                params.putString("from", activity.getFromSource());
                AppHelper.dispatchEvent(params, "ChristmasPage_onClick");
                break;
            }

            default: { // Open the terms page
                AppCompanion settingsPage = SettingsActivity.Companion;
                activity.openUrl(
                        "https://doc.publisher.example/coloring_kids_terms.html");
                break;
            }

            case 7: {
                // Purchase button
                if (activity.isClickBlocked()) break;
                // While a purchase is in progress no new one starts, but the click is still logged
                // below.
                if (!activity.isPurchasing) {
                    SubscriptionPlan plan = activity.selectedPlan;
                    if (plan == null) {
                        // selectedPlan is a late-initialised property: if no plan was ever chosen,
                        // this throws instead of purchasing.
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                        throw null;
                    }
                    // The purchase only starts when o.e returns a merchandise for the plan's
                    // purchase key; on null the click is just logged.
                    Merchandise merchandise = o.e(plan.purchaseKey);
                    if (merchandise != null) {
                        SubscriptionPlan planRef = activity.selectedPlan;
                        if (planRef == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                            throw null;
                        }
                        // The item is marked "subs" and carries the same purchase key used for the
                        // lookup.
                        PurchaseItem data = new PurchaseItem(planRef.purchaseKey, "subs", merchandise);
                        activity.purchase(data, null);
                    }
                }
                SubscriptionPlan plan = activity.selectedPlan;
                if (plan == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                    throw null;
                }
                String btn;
                // Maps the plan's enum position to a btn_text: ordinals 0, 4, 6, 7, 8 and 10 give
                // "sub_year", ordinals 1, 5, 9 and 11 give "sub_month", and ordinals 2 and 3 give
                // "sub_week"; e.g. ordinal 5 logs "sub_month". Any other ordinal throws
                // TokenWithFlags after the purchase was already attempted, so a new plan constant
                // needs a label here.
                switch (plan.ordinal()) {
                    case 0:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                    case 10:
                        btn = "sub_year";
                        break;
                    case 1:
                    case 5:
                    case 9:
                    case 11:
                        btn = "sub_month";
                        break;
                    case 2:
                    case 3:
                        btn = "sub_week";
                        break;
                    default:
                        throw new TokenWithFlags();
                }
                Bundle params = ImageRequestFactory.bundleOf("btn_text", btn);
                params.putString("from", activity.getFromSource());
                AppHelper.dispatchEvent(params, "ChristmasPage_onClick");
                break;
            }
        }
    }
}
