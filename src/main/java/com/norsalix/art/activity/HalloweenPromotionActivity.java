/*
 * Drives a subscription promotion screen inflated from activity_halloween_promotion. It has
 * weekly, monthly and two yearly plan cards, each with normal and selected variants, plus a
 * subscribe button, a renewal note and legal links. initViews binds every view into a field, gives
 * each clickable control a PlanClickListener, then picks the starting plan from the
 * "highlight_sku" intent extra. selectPlan swaps card variants, content panels and subscribe texts
 * and records the choice in selectedPlan, so it needs initViews to have filled the fields first.
 * Intent extras also govern leaving: "disable_back" blocks Back, and "launch_task_list_activity"
 * makes finish open PaintingTaskListActivity.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.Font;
import com.ixvonix.lib.LifecycleHelper;
import com.ixvonix.lib.PlanClickListener;
import com.ixvonix.lib.PrivacyPolicyDialog;
import com.ixvonix.lib.PrivacyPolicyListener;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.SyncManager;
import com.ixvonix.lib.TextUtils2;
import com.ixvonix.lib.ViewPostTask;
import com.norsalix.art.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the hooks of BasePromotionActivity that it overrides: layout binding in initViews, the
 * lifecycle helper, the page name, the "from" source and state changes. Every view field starts
 * null and is filled in initViews. Before each use, the field is checked, and a null field throws
 * an UninitializedPropertyAccessException that names it, so a call that comes too early fails
 * loudly instead of leaving half the screen updated.
 */
public final class HalloweenPromotionActivity extends BasePromotionActivity {

    /**
     * Static, so one value is shared by all instances of this activity in the process rather than
     * kept per screen.
     */
    public static boolean isShowing;

    /**
     * Each plan card has a normal and a selected child, and selectPlan makes one VISIBLE and the
     * other INVISIBLE. Price text views come in the same pairs, one per variant, both found under
     * the card container. So each displayed price has two views that must be updated together.
     */
    public View weeklyPlanSelected;
    public AppCompatTextView tvWeeklyPlanPriceNormal;
    public AppCompatTextView tvWeeklyPlanPriceSelected;
    public View yearlyPlanNormal;
    public View yearlyPlanSelected;
    public AppCompatTextView tvYearlyPlanPriceNormal;
    public AppCompatTextView tvYearlyPlanPriceSelected;
    public AppCompatTextView tvYearlyPlanOriginalPriceNormal;
    public AppCompatTextView tvYearlyPlanOriginalPriceSelected;
    public View yearlyPlanHalloweenNormal;
    public View yearlyPlanHalloweenSelected;
    public AppCompatTextView tvYearlyPlanHalloweenPriceNormal;
    public AppCompatTextView tvYearlyPlanHalloweenPriceSelected;
    public AppCompatTextView tvYearlyPlanHalloweenOriginalPriceNormal;
    public AppCompatTextView tvYearlyPlanHalloweenOriginalPriceSelected;
    public View monthlyPlanNormal;
    public View monthlyPlanSelected;
    public AppCompatTextView tvMonthlyPlanPriceNormal;
    public AppCompatTextView tvMonthlyPlanPriceSelected;
    /**
     * The monthly original-price views may be null. initViews looks them up without the not-null
     * check used elsewhere and only strikes through the ones it finds.
     */
    public AppCompatTextView tvMonthlyPlanOriginalPriceNormal;
    public AppCompatTextView tvMonthlyPlanOriginalPriceSelected;
    /**
     * Label inside the subscribe button. selectPlan sets one shared string for the weekly and
     * monthly branches and a separate year-specific string for the yearly branch.
     */
    public AppCompatTextView tvSubscribeBtnText;
    /**
     * Price line under the subscribe button. Its text is formatted once in initViews, and
     * selectPlan only toggles it: VISIBLE for the yearly branch and GONE for weekly and monthly.
     */
    public AppCompatTextView tvSubscribeBtnDescription;
    /**
     * Renewal note under the button. selectPlan sets it from a weekly, monthly or yearly string
     * resource that matches the branch taken.
     */
    public AppCompatTextView tvSubscribeRenewalDescription;
    /**
     * Plan-specific content panels. Each of the three non-default selectPlan branches makes
     * exactly one of them VISIBLE and the other two INVISIBLE, so their space is kept and the
     * layout does not jump between plans.
     */
    public View planContentWeek;
    public View planContentMonth;
    public View planContentYear;
    public AppCompatImageView ivCloseBtn;
    /**
     * Last plan passed to selectPlan. It is written at the very end of that method, so it stays
     * unchanged if a missing view throws earlier. After initViews it holds the plan chosen from
     * the intent.
     */
    public SubscriptionPlan selectedPlan;
    public AppCompatTextView tvTopTitle;
    /**
     * Outer card containers. Their children are looked up through them, they carry the plan click
     * listeners, and selectPlan calls requestLayout on all four after every selection.
     */
    public View weeklyPlan;
    public View yearlyPlan;
    public View monthlyPlan;
    public View yearlyPlanHalloween;
    public View weeklyPlanNormal;
    /**
     * Created once per activity instance and returned by getLifecycleHelper, so the base class
     * gets the same helper object on every call.
     */
    public final LifecycleHelper h = new LifecycleHelper(this, 2);

    /**
     * Shows plan as the selected card by flipping normal and selected variants, switching the
     * content panel and updating the subscribe texts, then stores plan in selectedPlan. Every view
     * field it touches must already be bound by initViews. A null field throws before the later
     * view changes and before selectedPlan is updated, and a null plan throws NullPointerException
     * at ordinal(). Calling it again with the same plan reapplies the same visibilities and texts.
     */
    public final void selectPlan(SubscriptionPlan plan) {
        int i;
        // Branches follow the ordinal of the plan type
        switch (plan.ordinal()) {
            // Shows the weekly card's selected variant and the yearly and monthly normal variants.
            // Both variants of the second yearly card stay INVISIBLE, as they do in the other two
            // non-default branches.
            case 2: {
                View view = this.weeklyPlanNormal;
                if (view == null) {
                    // The helper throws UninitializedPropertyAccessException carrying the field
                    // name, so the throw null after it is never reached. The same guard recurs
                    // throughout the class.
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanNormal");
                    throw null;
                }
                // INVISIBLE hides the view but keeps its space, so the cards do not
                // shift when selection moves.
                view.setVisibility(View.INVISIBLE);
                View view2 = this.weeklyPlanSelected;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanSelected");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                View view3 = this.yearlyPlanNormal;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanNormal");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                View view4 = this.yearlyPlanSelected;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanSelected");
                    throw null;
                }
                view4.setVisibility(View.INVISIBLE);
                View view5 = this.yearlyPlanHalloweenNormal;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloweenNormal");
                    throw null;
                }
                view5.setVisibility(View.INVISIBLE);
                View view6 = this.yearlyPlanHalloweenSelected;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloweenSelected");
                    throw null;
                }
                view6.setVisibility(View.INVISIBLE);
                View view7 = this.monthlyPlanNormal;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                    throw null;
                }
                view7.setVisibility(View.VISIBLE);
                View view8 = this.monthlyPlanSelected;
                if (view8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                    throw null;
                }
                view8.setVisibility(View.INVISIBLE);
                AppCompatTextView appCompatTextView = this.tvSubscribeBtnDescription;
                if (appCompatTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                    throw null;
                }
                // The subscribe description takes no space for weekly. Only the
                // yearly branch makes it visible again.
                appCompatTextView.setVisibility(View.GONE);
                View view9 = this.planContentWeek;
                if (view9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentWeek");
                    throw null;
                }
                view9.setVisibility(View.VISIBLE);
                View view10 = this.planContentMonth;
                if (view10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentMonth");
                    throw null;
                }
                view10.setVisibility(View.INVISIBLE);
                View view11 = this.planContentYear;
                if (view11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentYear");
                    throw null;
                }
                view11.setVisibility(View.INVISIBLE);
                AppCompatTextView appCompatTextView2 = this.tvSubscribeBtnText;
                if (appCompatTextView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnText");
                    throw null;
                }
                // The weekly and monthly branches share this button label. Only the yearly branch
                // switches to the year-specific one.
                appCompatTextView2.setText(getString(R.string.christmas_promotion_btn_subscribe));
                // i carries a string resource ID. setText(int) on the renewal view resolves it to
                // text, whereas the button label above receives an already resolved String from
                // getString.
                i = R.string.promotion_store_subscribe_button_description_weekly;
                AppCompatTextView appCompatTextView3 = this.tvSubscribeRenewalDescription;
                if (appCompatTextView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeRenewalDescription");
                    throw null;
                }
                appCompatTextView3.setText(i);
                break;
            }
            // Monthly counterpart of the weekly branch: the monthly card shows its selected
            // variant, the weekly and yearly cards show their normal variants, the monthly content
            // panel is shown and the price line is GONE.
            case 5: {
                View view12 = this.weeklyPlanNormal;
                if (view12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanNormal");
                    throw null;
                }
                view12.setVisibility(View.VISIBLE);
                View view13 = this.weeklyPlanSelected;
                if (view13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanSelected");
                    throw null;
                }
                view13.setVisibility(View.INVISIBLE);
                View view14 = this.yearlyPlanNormal;
                if (view14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanNormal");
                    throw null;
                }
                view14.setVisibility(View.VISIBLE);
                View view15 = this.yearlyPlanSelected;
                if (view15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanSelected");
                    throw null;
                }
                view15.setVisibility(View.INVISIBLE);
                View view16 = this.yearlyPlanHalloweenNormal;
                if (view16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloweenNormal");
                    throw null;
                }
                view16.setVisibility(View.INVISIBLE);
                View view17 = this.yearlyPlanHalloweenSelected;
                if (view17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloweenSelected");
                    throw null;
                }
                view17.setVisibility(View.INVISIBLE);
                View view18 = this.monthlyPlanNormal;
                if (view18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                    throw null;
                }
                view18.setVisibility(View.INVISIBLE);
                View view19 = this.monthlyPlanSelected;
                if (view19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                    throw null;
                }
                view19.setVisibility(View.VISIBLE);
                AppCompatTextView appCompatTextView4 = this.tvSubscribeBtnDescription;
                if (appCompatTextView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                    throw null;
                }
                appCompatTextView4.setVisibility(View.GONE);
                View view20 = this.planContentWeek;
                if (view20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentWeek");
                    throw null;
                }
                view20.setVisibility(View.INVISIBLE);
                View view21 = this.planContentMonth;
                if (view21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentMonth");
                    throw null;
                }
                view21.setVisibility(View.VISIBLE);
                View view22 = this.planContentYear;
                if (view22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentYear");
                    throw null;
                }
                view22.setVisibility(View.INVISIBLE);
                AppCompatTextView appCompatTextView5 = this.tvSubscribeBtnText;
                if (appCompatTextView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnText");
                    throw null;
                }
                appCompatTextView5.setText(getString(R.string.christmas_promotion_btn_subscribe));
                i = R.string.promotion_store_subscribe_button_description_monthly;
                AppCompatTextView appCompatTextView32 = this.tvSubscribeRenewalDescription;
                if (appCompatTextView32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeRenewalDescription");
                    throw null;
                }
                appCompatTextView32.setText(i);
                break;
            }
            // Four ordinals share this branch, so several plan types all show the same yearly card
            // as selected. On screen they look identical, and only selectedPlan tells them apart
            // afterwards.
            case 4:
            case 6:
            case 7:
            case 8: {
                View view23 = this.weeklyPlanNormal;
                if (view23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanNormal");
                    throw null;
                }
                view23.setVisibility(View.VISIBLE);
                View view24 = this.weeklyPlanSelected;
                if (view24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanSelected");
                    throw null;
                }
                view24.setVisibility(View.INVISIBLE);
                View view25 = this.yearlyPlanNormal;
                if (view25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanNormal");
                    throw null;
                }
                // Unlike the other two branches, the yearly normal variant is hidden here because
                // its selected sibling below takes its place.
                view25.setVisibility(View.INVISIBLE);
                View view26 = this.yearlyPlanSelected;
                if (view26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanSelected");
                    throw null;
                }
                view26.setVisibility(View.VISIBLE);
                View view27 = this.yearlyPlanHalloweenNormal;
                if (view27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloweenNormal");
                    throw null;
                }
                view27.setVisibility(View.INVISIBLE);
                View view28 = this.yearlyPlanHalloweenSelected;
                if (view28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloweenSelected");
                    throw null;
                }
                view28.setVisibility(View.INVISIBLE);
                View view29 = this.monthlyPlanNormal;
                if (view29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                    throw null;
                }
                view29.setVisibility(View.VISIBLE);
                View view30 = this.monthlyPlanSelected;
                if (view30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                    throw null;
                }
                view30.setVisibility(View.INVISIBLE);
                AppCompatTextView appCompatTextView6 = this.tvSubscribeBtnDescription;
                if (appCompatTextView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                    throw null;
                }
                appCompatTextView6.setVisibility(View.VISIBLE);
                View view31 = this.planContentWeek;
                if (view31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentWeek");
                    throw null;
                }
                view31.setVisibility(View.INVISIBLE);
                View view32 = this.planContentMonth;
                if (view32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentMonth");
                    throw null;
                }
                view32.setVisibility(View.INVISIBLE);
                View view33 = this.planContentYear;
                if (view33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planContentYear");
                    throw null;
                }
                view33.setVisibility(View.VISIBLE);
                AppCompatTextView appCompatTextView7 = this.tvSubscribeBtnText;
                if (appCompatTextView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnText");
                    throw null;
                }
                // Yearly plans use their own button label string. The renewal note still goes
                // through the same setText(int) path with the yearly resource.
                appCompatTextView7.setText(getString(R.string.christmas_promotion_store_btn_subscribe_year));
                i = R.string.promotion_store_subscribe_button_description_yearly;
                AppCompatTextView appCompatTextView322 = this.tvSubscribeRenewalDescription;
                if (appCompatTextView322 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeRenewalDescription");
                    throw null;
                }
                appCompatTextView322.setText(i);
                break;
            }
            // Any other ordinal leaves every view as it was. The layout requests below and the
            // selectedPlan update still run.
            default:
                break;
        }
        // After the switch, whichever branch ran, each of the four card containers is asked to
        // measure and lay out again so the swapped children are placed afresh.
        View view35 = this.weeklyPlan;
        if (view35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        view35.requestLayout();
        View view34 = this.yearlyPlan;
        if (view34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        view34.requestLayout();
        View view36 = this.monthlyPlan;
        if (view36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        view36.requestLayout();
        View view37 = this.yearlyPlanHalloween;
        if (view37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloween");
            throw null;
        }
        view37.requestLayout();
        this.selectedPlan = plan;
    }

    /**
     * Finishes first. Then, only if the intent carries "launch_task_list_activity" set to true, it
     * starts PaintingTaskListActivity. A missing extra reads as false, so a plain launch just
     * closes.
     */
    @Override
    public void finish() {
        super.finish();
        if (getIntent().getBooleanExtra("launch_task_list_activity", false)) {
            // putExtras copies every extra of this activity's intent onto the new intent,
            // including any "from" or "highlight_sku" value and the launch flag itself. The start
            // goes through safeStartActivity rather than calling startActivity directly.
            safeStartActivity(this, new Intent(this, PaintingTaskListActivity.class).putExtras(getIntent()));
        }
    }

    /**
     * Left empty, so state changes delivered through this hook cause no action on this screen.
     */
    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        return this.h;
    }

    /**
     * Reads the "from" extra that the caller placed on the launching intent. initViews compares it
     * with two source names to decide whether to set a launch preference.
     */
    @Override
    public String getFromSource() {
        Intent intent = getIntent();
        // Guards against a null intent and returns null both then and when the extra is absent.
        // The callers compare with Intrinsics.areEqual, which accepts null.
        return intent != null ? intent.getStringExtra("from") : null;
    }

    /**
     * Returns a fixed page name, the same for every launch and every source.
     */
    @Override
    public String getPageName() {
        return "ChristmasPage";
    }

    /**
     * Binds the whole screen in one pass. It inflates the layout, looks up and configures each
     * view, picks the starting plan, then handles the privacy dialog and the launch-source
     * preference. The starting selectPlan call must come after every view field is bound, because
     * selectPlan reads all of them.
     */
    @Override
    public void initViews() {
        // The content view is set first because every findViewById below searches this layout, and
        // before it those lookups would find nothing.
        setContentView(R.layout.activity_halloween_promotion);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.iv_close_btn);
        // Throws with the quoted expression text if the lookup returned null. A layout without
        // this ID therefore fails here at binding time rather than later inside selectPlan.
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "findViewById(R.id.iv_close_btn)");
        this.ivCloseBtn = appCompatImageView;
        // Each clickable control gets a PlanClickListener built with this activity and its own
        // int. Across the screen the ints are all distinct: close 1, weekly 2, yearly 3, second
        // yearly 4, monthly 5, subscribe 7, terms 8, privacy 0.
        appCompatImageView.setOnClickListener(new PlanClickListener(this, 1));
        AppCompatImageView appCompatImageView2 = this.ivCloseBtn;
        if (appCompatImageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivCloseBtn");
            throw null;
        }
        // The icon is set on the same view that just received the close listener. The listener is
        // attached through the local reference, and the icon through the guarded field.
        appCompatImageView2.setImageResource(R.drawable.ic_back_premium_halloween_mirror);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.tv_top_title);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "findViewById(R.id.tv_top_title)");
        this.tvTopTitle = appCompatTextView;
        // The title and its shadow copy below both get the Exo2-Black typeface from
        // Font.getTypeface, so the two layers render in the same face.
        appCompatTextView.setTypeface(Font.getTypeface(this, "Exo2-Black.ttf"));
        AppCompatTextView appCompatTextView2 = this.tvTopTitle;
        if (appCompatTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
            throw null;
        }
        // post queues the ViewPostTask on the UI thread's message queue, so it runs after
        // initViews has returned rather than in the middle of binding.
        appCompatTextView2.post(new ViewPostTask(this, 19));
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findViewById(R.id.tv_top_title_shadow);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "findViewById(R.id.tv_top_title_shadow)");
        appCompatTextView3.setTypeface(Font.getTypeface(this, "Exo2-Black.ttf"));
        // The content panels have unique IDs, so they are searched across the whole layout. The
        // card children below are not.
        View findViewById = findViewById(R.id.cl_plan_content_week);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cl_plan_content_week)");
        this.planContentWeek = findViewById;
        View findViewById2 = findViewById(R.id.cl_plan_content_month);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.cl_plan_content_month)");
        this.planContentMonth = findViewById2;
        View findViewById3 = findViewById(R.id.cl_plan_content_year);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.cl_plan_content_year)");
        this.planContentYear = findViewById3;
        View findViewById4 = findViewById(R.id.layout_plan_week);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.layout_plan_week)");
        this.weeklyPlan = findViewById4;
        // Card children are searched inside their container rather than across the whole layout,
        // because several cards reuse the same child IDs such as tv_price_normal. An activity-wide
        // findViewById would return the first match only.
        View findViewById5 = findViewById4.findViewById(R.id.cl_week_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "weeklyPlan.findViewById(R.id.cl_week_normal)");
        this.weeklyPlanNormal = findViewById5;
        View view = this.weeklyPlan;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        View findViewById6 = view.findViewById(R.id.cl_week_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "weeklyPlan.findViewById(R.id.cl_week_selected)");
        this.weeklyPlanSelected = findViewById6;
        View view2 = this.weeklyPlan;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        View findViewById7 = view2.findViewById(R.id.tv_price_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "weeklyPlan.findViewById(R.id.tv_price_normal)");
        // Cast straight to AppCompatTextView after the null check. A layout where this ID names
        // another view type fails here with ClassCastException.
        this.tvWeeklyPlanPriceNormal = (AppCompatTextView) findViewById7;
        View view3 = this.weeklyPlan;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        View findViewById8 = view3.findViewById(R.id.tv_price_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "weeklyPlan.findViewById(R.id.tv_price_selected)");
        this.tvWeeklyPlanPriceSelected = (AppCompatTextView) findViewById8;
        View view4 = this.weeklyPlan;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        // The listener sits on the container, which stays the same view whichever of its two
        // variants is showing.
        view4.setOnClickListener(new PlanClickListener(this, 2));
        View findViewById9 = findViewById(R.id.layout_plan_year);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.layout_plan_year)");
        this.yearlyPlan = findViewById9;
        View findViewById10 = findViewById9.findViewById(R.id.cl_year_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "yearlyPlan.findViewById(R.id.cl_year_normal)");
        this.yearlyPlanNormal = findViewById10;
        View view5 = this.yearlyPlan;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View findViewById11 = view5.findViewById(R.id.cl_year_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "yearlyPlan.findViewById(R.id.cl_year_selected)");
        this.yearlyPlanSelected = findViewById11;
        View view6 = this.yearlyPlan;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View findViewById12 = view6.findViewById(R.id.tv_price_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "yearlyPlan.findViewById(R.id.tv_price_normal)");
        this.tvYearlyPlanPriceNormal = (AppCompatTextView) findViewById12;
        View view7 = this.yearlyPlan;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View findViewById13 = view7.findViewById(R.id.tv_price_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "yearlyPlan.findViewById(R.id.tv_price_selected)");
        this.tvYearlyPlanPriceSelected = (AppCompatTextView) findViewById13;
        View view8 = this.yearlyPlan;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        // Unlike the weekly card, the yearly card also binds original-price views, one per
        // variant, which are struck through below.
        View findViewById14 = view8.findViewById(R.id.tv_original_price_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "yearlyPlan.findViewById(\u2026tv_original_price_normal)");
        this.tvYearlyPlanOriginalPriceNormal = (AppCompatTextView) findViewById14;
        View view9 = this.yearlyPlan;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View findViewById15 = view9.findViewById(R.id.tv_original_price_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "yearlyPlan.findViewById(\u2026_original_price_selected)");
        this.tvYearlyPlanOriginalPriceSelected = (AppCompatTextView) findViewById15;
        View view10 = this.yearlyPlan;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        view10.setOnClickListener(new PlanClickListener(this, 3));
        TextView textView = this.tvYearlyPlanOriginalPriceSelected;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceSelected");
            throw null;
        }
        // STRIKE_THRU_TEXT_FLAG crosses out the original price. setFlags
        // replaces the paint's whole flag set with this one flag rather than adding to it.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView textView2 = this.tvYearlyPlanOriginalPriceNormal;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceNormal");
            throw null;
        }
        textView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        View findViewById16 = findViewById(R.id.layout_plan_year_halloween);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.layout_plan_year_halloween)");
        this.yearlyPlanHalloween = findViewById16;
        // This card reuses the yearly child IDs cl_year_normal and cl_year_selected and the same
        // price IDs. Searching inside yearlyPlanHalloween keeps its views separate from those of
        // yearlyPlan.
        View findViewById17 = findViewById16.findViewById(R.id.cl_year_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "yearlyPlanHalloween.find\u2026ById(R.id.cl_year_normal)");
        this.yearlyPlanHalloweenNormal = findViewById17;
        View view11 = this.yearlyPlanHalloween;
        if (view11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloween");
            throw null;
        }
        View findViewById18 = view11.findViewById(R.id.cl_year_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "yearlyPlanHalloween.find\u2026Id(R.id.cl_year_selected)");
        this.yearlyPlanHalloweenSelected = findViewById18;
        View view12 = this.yearlyPlanHalloween;
        if (view12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloween");
            throw null;
        }
        View findViewById19 = view12.findViewById(R.id.tv_price_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "yearlyPlanHalloween.find\u2026yId(R.id.tv_price_normal)");
        this.tvYearlyPlanHalloweenPriceNormal = (AppCompatTextView) findViewById19;
        View view13 = this.yearlyPlanHalloween;
        if (view13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloween");
            throw null;
        }
        View findViewById20 = view13.findViewById(R.id.tv_price_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "yearlyPlanHalloween.find\u2026d(R.id.tv_price_selected)");
        this.tvYearlyPlanHalloweenPriceSelected = (AppCompatTextView) findViewById20;
        View view14 = this.yearlyPlanHalloween;
        if (view14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloween");
            throw null;
        }
        View findViewById21 = view14.findViewById(R.id.tv_original_price_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "yearlyPlanHalloween.find\u2026tv_original_price_normal)");
        this.tvYearlyPlanHalloweenOriginalPriceNormal = (AppCompatTextView) findViewById21;
        View view15 = this.yearlyPlanHalloween;
        if (view15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloween");
            throw null;
        }
        View findViewById22 = view15.findViewById(R.id.tv_original_price_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "yearlyPlanHalloween.find\u2026_original_price_selected)");
        this.tvYearlyPlanHalloweenOriginalPriceSelected = (AppCompatTextView) findViewById22;
        View view16 = this.yearlyPlanHalloween;
        if (view16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloween");
            throw null;
        }
        view16.setOnClickListener(new PlanClickListener(this, 4));
        TextView textView3 = this.tvYearlyPlanHalloweenOriginalPriceSelected;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanHalloweenOriginalPriceSelected");
            throw null;
        }
        textView3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView textView4 = this.tvYearlyPlanHalloweenOriginalPriceNormal;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanHalloweenOriginalPriceNormal");
            throw null;
        }
        textView4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        View findViewById23 = findViewById(R.id.layout_plan_month);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(R.id.layout_plan_month)");
        this.monthlyPlan = findViewById23;
        View findViewById24 = findViewById23.findViewById(R.id.cl_month_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "monthlyPlan.findViewById(R.id.cl_month_normal)");
        this.monthlyPlanNormal = findViewById24;
        View view17 = this.monthlyPlan;
        if (view17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        View findViewById25 = view17.findViewById(R.id.cl_month_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById25, "monthlyPlan.findViewById(R.id.cl_month_selected)");
        this.monthlyPlanSelected = findViewById25;
        View view18 = this.monthlyPlan;
        if (view18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        View findViewById26 = view18.findViewById(R.id.tv_price_normal);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "monthlyPlan.findViewById(R.id.tv_price_normal)");
        this.tvMonthlyPlanPriceNormal = (AppCompatTextView) findViewById26;
        View view19 = this.monthlyPlan;
        if (view19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        View findViewById27 = view19.findViewById(R.id.tv_price_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "monthlyPlan.findViewById(R.id.tv_price_selected)");
        this.tvMonthlyPlanPriceSelected = (AppCompatTextView) findViewById27;
        View view20 = this.monthlyPlan;
        if (view20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        // Unlike the other lookups, these two are allowed to return null. The code below strikes
        // through only the views actually found.
        this.tvMonthlyPlanOriginalPriceNormal = (AppCompatTextView) view20.findViewById(R.id.tv_original_price_normal);
        View view21 = this.monthlyPlan;
        if (view21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        this.tvMonthlyPlanOriginalPriceSelected = (AppCompatTextView) view21.findViewById(R.id.tv_original_price_selected);
        TextView textView5 = this.tvMonthlyPlanOriginalPriceNormal;
        // The paint is fetched only through a non-null view, so a missing view does not throw. The
        // selected copy below does the same with a conditional expression.
        Paint paint = null;
        if (textView5 != null) {
            paint = textView5.getPaint();
        }
        if (paint != null) {
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        TextView textView6 = this.tvMonthlyPlanOriginalPriceSelected;
        Paint paint2 = textView6 == null ? null : textView6.getPaint();
        if (paint2 != null) {
            paint2.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        View view22 = this.monthlyPlan;
        if (view22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        view22.setOnClickListener(new PlanClickListener(this, 5));
        // Sets the initial container visibility. Weekly, monthly and the first yearly card are
        // shown. The second yearly card is INVISIBLE, so it keeps its space, and selectPlan also
        // keeps both of its variants hidden.
        View view23 = this.yearlyPlan;
        if (view23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        view23.setVisibility(View.VISIBLE);
        View view24 = this.yearlyPlanHalloween;
        if (view24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanHalloween");
            throw null;
        }
        view24.setVisibility(View.INVISIBLE);
        View view25 = this.weeklyPlan;
        if (view25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        view25.setVisibility(View.VISIBLE);
        View view26 = this.monthlyPlan;
        if (view26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        view26.setVisibility(View.VISIBLE);
        // The subscribe click listener goes on the ShimmerFrameLayout wrapper itself, not on the
        // text views found inside it below.
        View findViewById28 = findViewById(R.id.cl_subscribe_button);
        Intrinsics.checkNotNullExpressionValue(findViewById28, "findViewById(R.id.cl_subscribe_button)");
        ((ShimmerFrameLayout) findViewById28).setOnClickListener(new PlanClickListener(this, 7));
        View findViewById29 = findViewById(R.id.tv_subscribe_button_text);
        Intrinsics.checkNotNullExpressionValue(findViewById29, "findViewById(R.id.tv_subscribe_button_text)");
        // The button texts are bound before the starting selectPlan call at the end of this
        // method, which sets their content and visibility.
        this.tvSubscribeBtnText = (AppCompatTextView) findViewById29;
        View findViewById30 = findViewById(R.id.iv_subscribe_description);
        Intrinsics.checkNotNullExpressionValue(findViewById30, "findViewById(R.id.iv_subscribe_description)");
        this.tvSubscribeBtnDescription = (AppCompatTextView) findViewById30;
        View findViewById31 = findViewById(R.id.iv_subscribe_renewal_description);
        Intrinsics.checkNotNullExpressionValue(findViewById31, "findViewById(R.id.iv_sub\u2026ribe_renewal_description)");
        this.tvSubscribeRenewalDescription = (AppCompatTextView) findViewById31;
        TextView textView7 = this.tvSubscribeBtnDescription;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
            throw null;
        }
        // The price line is formatted once here, with "$59.99" filling the resource's format
        // argument. selectPlan never changes this text, only whether it shows.
        textView7.setText(getString(R.string.christmas_promotion_store_btn_subscribe_description, new Object[]{"$59.99"}));
        // The terms of service and privacy policy text views each get their own PlanClickListener,
        // with ints 8 and 0.
        View findViewById32 = findViewById(R.id.tv_terms_of_service);
        Intrinsics.checkNotNullExpressionValue(findViewById32, "findViewById(R.id.tv_terms_of_service)");
        ((AppCompatTextView) findViewById32).setOnClickListener(new PlanClickListener(this, 8));
        View findViewById33 = findViewById(R.id.tv_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(findViewById33, "findViewById(R.id.tv_privacy_policy)");
        ((AppCompatTextView) findViewById33).setOnClickListener(new PlanClickListener(this, 0));
        // The optional "highlight_sku" extra names which plan to preselect. YEARLY_DISCOUNT is the
        // fallback when the extra is missing or unrecognized.
        String stringExtra = getIntent().getStringExtra("highlight_sku");
        SubscriptionPlan planType = SubscriptionPlan.YEARLY_DISCOUNT;
        // The null check must precede the switch, because switching on a null String throws
        // NullPointerException.
        if (stringExtra != null) {
            switch (stringExtra) {
                // Each known SKU maps to one plan. For example, "4.99usd_week" leads to
                // selectPlan(WEEKLY), while "59.99usd_year_discount" gives the same
                // YEARLY_DISCOUNT as the fallback.
                case "39.99usd_year":
                    selectPlan(SubscriptionPlan.YEARLY_DISCOUNT_3999);
                    break;
                case "39.99usd_year_xmas":
                    selectPlan(SubscriptionPlan.YEARLY_XMAS_DISCOUNT_3999);
                    break;
                case "4.99usd_week":
                    selectPlan(SubscriptionPlan.WEEKLY);
                    break;
                case "59.99usd_year_discount":
                    selectPlan(planType);
                    break;
                case "5.99usd_month_discount":
                    selectPlan(SubscriptionPlan.MONTHLY_XMAS_DISCOUNT);
                    break;
                case "9.99usd_month_discount":
                    selectPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
                    break;
                case "9.99usd_year_discount":
                    selectPlan(SubscriptionPlan.YEARLY_XMAS_DISCOUNT);
                    break;
                // Any unknown SKU falls back to YEARLY_DISCOUNT, so exactly one selectPlan call
                // runs on every path through this block.
                default:
                    selectPlan(planType);
                    break;
            }
        } else {
            selectPlan(planType);
        }
        // When the privacy dialog is due, it is shown and the timestamp step is skipped. Otherwise
        // the last-promotion timestamp is saved and a sync requested. The timestamp is therefore
        // written only on launches where this method does not show the dialog.
        if (TextUtils2.shouldShowPrivacyDialog(this)) {
            PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
            // Not cancelable, so Back and touches outside the dialog do not dismiss it.
            privacyPolicyDialog.setCancelable(false);
            privacyPolicyDialog.listener = new PrivacyPolicyListener(this, 0);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // Shown through the support FragmentManager under the "privacy_policy_dialog" tag, by
            // which the manager can look it up again.
            privacyPolicyDialog.show(supportFragmentManager, "privacy_policy_dialog");
        } else {
            // Stores the current time, in milliseconds since the epoch, under
            // prefLastChristmasPromotionTimestamp. It then asks SyncManager to sync with the
            // "type_shared_preference" type.
            AppHelper.putLongPrefWithContext(this, "prefLastChristmasPromotionTimestamp", System.currentTimeMillis());
            SyncManager.requestSync(this, "type_shared_preference");
        }
        // getFromSource is read twice. If the "from" extra is "first_open" or "openscreen", the
        // shown-at-launch preference is set to true. A null source matches neither, since
        // Intrinsics.areEqual treats null as unequal to a string.
        if (Intrinsics.areEqual(getFromSource(), "first_open") || Intrinsics.areEqual(getFromSource(), "openscreen")) {
            AppHelper.putBooleanPrefCompat(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
        }
    }

    /**
     * Static helper for starting an activity. It logs the call with Logger.d and returns without
     * starting anything when intent is null. Otherwise it passes the intent and the
     * "com.airbnb.lottie" string to BrandSafetyUtils.detectAdClick before calling
     * Context.startActivity. finish uses it to open the task list.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is a silent no-op rather than an exception, and the log line above is
        // written either way.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the launching intent sets "disable_back" to true, Back is swallowed and the screen
        // stays open. A missing extra reads as false, and Back then behaves normally through
        // super.
        if (getIntent().getBooleanExtra("disable_back", false)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Every touch event is first handed to DetectTouchUtils.activityOnTouch with the same
        // "com.airbnb.lottie" string. The value returned is super's, so only normal dispatch
        // decides whether the event was consumed.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }
}
