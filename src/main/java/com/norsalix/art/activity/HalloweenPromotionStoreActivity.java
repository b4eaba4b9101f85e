/*
 * Drives a promotion store screen that offers subscription plans on selectable cards and one-time
 * hint packs. initViews inflates either the standard or the test layout depending on
 * useTestLayout, binds views into the fields below, and gives each clickable view a
 * StoreClickListener with its own integer code. It then selects YEARLY_DISCOUNT through
 * updatePlanLayout, which swaps each card between its normal and selected views, records
 * currentPlan, and requires the monthly card fields that initViews binds first. showLoading and
 * hideLoading pair a touch-blocking overlay with starting and stopping subscriptionHelper, while
 * onPause, onResume and onDestroy manage the header VideoView located during initViews.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppRequests;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.facebook.TextFormat;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.StringIds;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.BackPressCallback;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.AnimIds;
import com.ixvonix.lib.ViewPostTask;
import com.ixvonix.lib.RemoteConfig;
import com.ixvonix.lib.ProviderFunction;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.UserSession;
import com.ixvonix.lib.StoreClickListener;
import com.ixvonix.lib.VideoPreparedListener;
import com.ixvonix.lib.VideoInfoListener;
import com.ixvonix.lib.TouchInterceptor;
import com.ixvonix.lib.MultiModeCallback;
import com.ixvonix.lib.SubscriptionHelper;
import com.ixvonix.lib.HintAnimationListener;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.StoreEventListener;
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.DimensionUtils;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.Font;
import com.ixvonix.lib.ErrorReporter;
import com.ixvonix.lib.OffsetItemDecoration;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Suppressing DuplicateIncludedIds fits how the plan cards reuse child ids such as tv_price_normal
 * and cl_year_normal; initViews copes by calling findViewById on each card container instead of on
 * the activity root.
 */
@SuppressLint("DuplicateIncludedIds")
public final class HalloweenPromotionStoreActivity extends BasePromotionActivity {
    public static final int NO_VALUE = 0;

    /**
     * Builds a price label by passing prefix and price, in that order, with the pattern "%s%s" and
     * the default locale to TextFormat.format; the 2 equals the length of the argument array, so
     * adding an argument means changing both.
     */
    public static final String formatPrice(HalloweenPromotionStoreActivity activity, String prefix, float price) {
        Locale locale = Locale.getDefault();
        return TextFormat.format(new Object[]{prefix, price}, 2, locale, "%s%s", "format(...)");
    }

    /**
     * Shows the given plan as selected by switching on plan.ordinal(), then re-lays out the card
     * containers and stores the plan in currentPlan. Each card has a normal and a selected view;
     * the chosen card shows its selected view with the normal one INVISIBLE, and the other cards
     * show their normal view.
     */
    public final void updatePlanLayout(SubscriptionPlan plan) {
        // Branches on the plan's ordinal: weekly, yearly and monthly groups
        switch (plan.ordinal()) {
            // Ordinals 2 and 3 select the weekly card. Because the switch keys on ordinal(), it
            // depends on the declaration order of SubscriptionPlan: inserting or moving a constant
            // there moves plans between these groups without any compile error. For ordinal 3 the
            // result is weekSelectedView, yearNormalView and monthlyNormalView visible, with
            // weekPlanContent the only content panel shown.
            case 2:
            case 3: {
                View view2 = weekNormalView;
                if (view2 != null) {
                    // INVISIBLE rather than GONE keeps the hidden view's space in layout, so the
                    // card keeps its size while its normal and selected views trade places.
                    view2.setVisibility(View.INVISIBLE);
                }
                View view3 = weekSelectedView;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                View view4 = yearNormalView;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                }
                View view5 = yearSelectedView;
                if (view5 != null) {
                    view5.setVisibility(View.INVISIBLE);
                }
                // Every branch of this switch hides both views of the second yearly card, so after
                // any plan change that card shows neither state; initViews also sets its container
                // INVISIBLE.
                View view6 = halloweenYearNormalView;
                if (view6 != null) {
                    view6.setVisibility(View.INVISIBLE);
                }
                View view7 = halloweenYearSelectedView;
                if (view7 != null) {
                    view7.setVisibility(View.INVISIBLE);
                }
                // Unlike the other card views, the monthly pair is mandatory. If the Intrinsics throw returns,
                // `throw null` raises a NullPointerException and the switch stops partway through.
                if (monthlyNormalView != null) {
                    monthlyNormalView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                    throw null;
                }
                if (monthlySelectedView != null) {
                    monthlySelectedView.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                    throw null;
                }

                // The three content panels are optional: a missing one is skipped, unlike the
                // monthly card views above, which throw.
                View weekContent = this.weekPlanContent;
                if (weekContent != null) weekContent.setVisibility(View.VISIBLE);

                View monthContent = this.monthPlanContent;
                if (monthContent != null) monthContent.setVisibility(View.INVISIBLE);

                View yearContent = this.yearPlanContent;
                if (yearContent != null) yearContent.setVisibility(View.INVISIBLE);

                TextView subscribeText = this.subscribeButtonText;
                if (subscribeText != null) {
                    // All four branches set this same button label; only the renewal line and the
                    // description visibility differ between plans.
                    subscribeText.setText(getString(StringIds.christmas_promotion_btn_subscribe));
                }

                TextView renewalText = this.subscribeRenewalDescription;
                if (renewalText != null) {
                    // setText with an int treats the value as a string resource id, so this loads
                    // the weekly renewal text from resources.
                    renewalText.setText(StringIds.promotion_store_subscribe_button_description_weekly);
                }

                View description = this.subscribeDescription;
                if (description == null) {
                    break;
                }
                // Under the test layout the description becomes GONE and gives its space back;
                // otherwise it becomes INVISIBLE and keeps its space. Only the yearly branch makes
                // it VISIBLE, which matches initViews filling it with the yearly price text.
                int visibility = View.GONE;
                if (!useTestLayout) {
                    visibility = View.INVISIBLE;
                }
                description.setVisibility(visibility);
                break;
            }

            // Ordinals 4, 6, 7, 8 and 10 select the standard yearly card, show yearPlanContent,
            // load the yearly renewal text and make the description visible.
            case 4:
            case 6:
            case 7:
            case 8:
            case 10: {
                View view18 = weekNormalView;
                if (view18 != null) {
                    view18.setVisibility(View.VISIBLE);
                }
                View view19 = weekSelectedView;
                if (view19 != null) {
                    view19.setVisibility(View.INVISIBLE);
                }
                View view20 = yearNormalView;
                if (view20 != null) {
                    view20.setVisibility(View.INVISIBLE);
                }
                View view21 = yearSelectedView;
                if (view21 != null) {
                    view21.setVisibility(View.VISIBLE);
                }
                View view22 = halloweenYearNormalView;
                if (view22 != null) {
                    view22.setVisibility(View.INVISIBLE);
                }
                View view23 = halloweenYearSelectedView;
                if (view23 != null) {
                    view23.setVisibility(View.INVISIBLE);
                }
                View view24 = monthlyNormalView;
                if (view24 != null) {
                    view24.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                    throw null;
                }

                View view25 = monthlySelectedView;
                if (view25 != null) {
                    view25.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                    throw null;
                }
                View weekContent = this.weekPlanContent;
                if (weekContent != null) {
                    weekContent.setVisibility(View.INVISIBLE);
                }
                View monthContent = this.monthPlanContent;
                if (monthContent != null) {
                    monthContent.setVisibility(View.INVISIBLE);
                }
                View yearContent = this.yearPlanContent;
                if (yearContent != null) {
                    yearContent.setVisibility(View.VISIBLE);
                }
                TextView tvSubscribeButton = this.subscribeButtonText;

                if (tvSubscribeButton != null) {
                    tvSubscribeButton.setText(getString(StringIds.christmas_promotion_btn_subscribe));
                }

                TextView renewalText = this.subscribeRenewalDescription;

                if (renewalText != null) {
                    renewalText.setText(StringIds.promotion_store_subscribe_button_description_yearly);
                }

                View description = this.subscribeDescription;
                if (description != null) {
                    description.setVisibility(View.VISIBLE);
                }
                break;
            }

            // Ordinal 5 selects the monthly card and shows monthPlanContent. Ordinals 9 and 11
            // further down produce the same view state, so keep the two monthly branches in step
            // when editing either one.
            case 5: {
                View view8 = weekNormalView;
                if (view8 != null) {
                    view8.setVisibility(View.VISIBLE);
                }
                View view9 = weekSelectedView;
                if (view9 != null) {
                    view9.setVisibility(View.INVISIBLE);
                }
                View view10 = yearNormalView;
                if (view10 != null) {
                    view10.setVisibility(View.VISIBLE);
                }
                View view11 = yearSelectedView;
                if (view11 != null) {
                    view11.setVisibility(View.INVISIBLE);
                }
                View view12 = halloweenYearNormalView;
                if (view12 != null) {
                    view12.setVisibility(View.INVISIBLE);
                }
                View view13 = halloweenYearSelectedView;
                if (view13 != null) {
                    view13.setVisibility(View.INVISIBLE);
                }
                if (monthlyNormalView != null) {
                    monthlyNormalView.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                    throw null;
                }
                if (monthlySelectedView != null) {
                    monthlySelectedView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                    throw null;
                }

                View weekContent = this.weekPlanContent;
                if (weekContent != null) weekContent.setVisibility(View.INVISIBLE);

                View monthContent = this.monthPlanContent;
                if (monthContent != null) monthContent.setVisibility(View.VISIBLE);

                View yearContent = this.yearPlanContent;
                if (yearContent != null) yearContent.setVisibility(View.INVISIBLE);

                TextView subscribeText = this.subscribeButtonText;
                if (subscribeText != null) {
                    subscribeText.setText(getString(StringIds.christmas_promotion_btn_subscribe));
                }

                // Only the monthly branches call setAllCaps, and only under the test layout.
                if (useTestLayout) {
                    TextView subscribeTextCaps = this.subscribeButtonText;
                    if (subscribeTextCaps != null) {
                        subscribeTextCaps.setAllCaps(true);
                    }
                }

                TextView renewalText = this.subscribeRenewalDescription;

                if (renewalText != null) {
                    renewalText.setText(StringIds.promotion_store_subscribe_button_description_monthly);
                }

                View description = this.subscribeDescription;
                if (description != null) {
                    // Same rule as the weekly branch, written as a ternary: GONE for the test
                    // layout, INVISIBLE otherwise.
                    description.setVisibility(useTestLayout ? View.GONE : View.INVISIBLE);
                }
                break;
            }

            // Ordinals 9 and 11 repeat the ordinal 5 state field for field: monthly selected, week
            // and year cards normal, month content shown and the monthly renewal text.
            case 9:
            case 11: {
                View view44 = weekNormalView;
                if (view44 != null) {
                    view44.setVisibility(View.VISIBLE);
                }
                View view45 = weekSelectedView;
                if (view45 != null) {
                    view45.setVisibility(View.INVISIBLE);
                }
                View view46 = yearNormalView;
                if (view46 != null) {
                    view46.setVisibility(View.VISIBLE);
                }
                View view47 = yearSelectedView;
                if (view47 != null) {
                    view47.setVisibility(View.INVISIBLE);
                }
                View view48 = halloweenYearNormalView;
                if (view48 != null) {
                    view48.setVisibility(View.INVISIBLE);
                }
                View view49 = halloweenYearSelectedView;
                if (view49 != null) {
                    view49.setVisibility(View.INVISIBLE);
                }
                View view50 = monthlyNormalView;
                if (view50 != null) {
                    view50.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                    throw null;
                }
                View view51 = monthlySelectedView;
                if (view51 != null) {
                    view51.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                    throw null;
                }
                View weekContent4 = this.weekPlanContent;
                if (weekContent4 != null) {
                    weekContent4.setVisibility(View.INVISIBLE);
                }
                View monthContent4 = this.monthPlanContent;
                if (monthContent4 != null) {
                    monthContent4.setVisibility(View.VISIBLE);
                }
                View yearContent4 = this.yearPlanContent;
                if (yearContent4 != null) {
                    yearContent4.setVisibility(View.INVISIBLE);
                }
                TextView tvSubscribeButton2 = this.subscribeButtonText;
                if (tvSubscribeButton2 != null) {
                    tvSubscribeButton2.setText(getString(StringIds.christmas_promotion_btn_subscribe));
                }

                if (useTestLayout) {
                    TextView tvSubscribeButton2Caps = this.subscribeButtonText;
                    if (tvSubscribeButton2Caps != null) {
                        tvSubscribeButton2Caps.setAllCaps(true);
                    }
                }

                TextView renewalText = this.subscribeRenewalDescription;

                if (renewalText != null) {
                    renewalText.setText(StringIds.promotion_store_subscribe_button_description_monthly);
                }

                View description2 = this.subscribeDescription;
                if (description2 == null) {
                    break;
                }
                int visibility = View.GONE;
                if (!useTestLayout) {
                    visibility = View.INVISIBLE;
                }
                description2.setVisibility(visibility);
                break;
            }

            // Ordinals outside the listed groups, 0 and 1 among them, change no card view, yet the
            // requestLayout calls below still run and currentPlan is still replaced with the given
            // plan.
            default:
                break;
        }
        // After the visibility swaps each card container is asked to lay out again. The week, year
        // and second yearly containers are skipped when null, but the monthly container is
        // required.
        View weekPlanCheck = this.layoutPlanWeek;
        if (weekPlanCheck != null) {
            weekPlanCheck.requestLayout();
        }
        View yearPlanCheck = this.layoutPlanYear;
        if (yearPlanCheck != null) {
            yearPlanCheck.requestLayout();
        }
        View monthLayout = this.layoutPlanMonth;

        if (monthLayout != null) {
            monthLayout.requestLayout();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }

        View halloweenPlanCheck = this.layoutPlanYearHalloween;
        if (halloweenPlanCheck != null) {
            halloweenPlanCheck.requestLayout();
        }

        // currentPlan is written last, so when a required monthly view is missing the exception
        // leaves the previous plan recorded and the cards possibly half switched.
        this.currentPlan = plan;
    }

    /**
     * Hides the overlay and stops subscriptionHelper, undoing showLoading; calling it without a
     * prior showLoading still calls stop on the helper.
     */
    @Override // com.norsalix.art.activity.BasePromotionActivity
    public final void hideLoading() {
        View loading = this.loadingView;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        this.subscriptionHelper.stop();
    }

    /**
     * Builds the screen in a fixed order: layout choice, close button, test-only gallery, titles,
     * the four plan cards, subscribe button, hint packs, loading overlay, legal links, hint
     * animation views, initial plan, then header video and back handling. Views checked through
     * Intrinsics must exist in both layouts or this method throws, while views behind plain null
     * checks may be absent. updatePlanLayout runs only after every card field is bound, because it
     * throws when the monthly card views are still null.
     */
    @Override // com.norsalix.art.activity.BasePromotionActivity
    public final void initViews() {
        int layoutId = LayoutIds.activity_halloween_promotion_store;

        // The test layout is used only when useTestLayout is set; in that case SkinManager applies
        // its skin before setContentView, and only if RemoteConfig.enableSkin is true.
        if (useTestLayout) {
            Boolean enableSkin = RemoteConfig.enableSkin;
            // enableSkin is a boxed Boolean: the check throws when it is null, and the following
            // if unboxes it.
            Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
            if (enableSkin) {
                SkinManager.instance.apply();
            }
            layoutId = LayoutIds.activity_halloween_promotion_store_test;

        }

        // Every findViewById below depends on this call; a lookup moved above it would return
        // null.
        setContentView(layoutId);

        View closeBtn = findViewById(ViewIds.iv_close_btn);
        Intrinsics.checkNotNullExpressionValue(closeBtn, "findViewById(R.id.iv_close_btn)");
        AppCompatImageView appCompatImageView = (AppCompatImageView) closeBtn;
        this.closeButton = appCompatImageView;
        if (appCompatImageView != null) {
            // Each StoreClickListener gets this activity and a code: 0 here, then 3 for the week
            // card, 4 the yearly card, 5 the second yearly card, 6 the monthly card, 7 the
            // subscribe button, 8 the terms link and 1 the privacy link. StoreClickListener
            // decides what each code does, so a new clickable view needs a code it handles.
            appCompatImageView.setOnClickListener(new StoreClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivCloseBtn");
            throw null;
        }

        if (useTestLayout) {
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");

            // Test-only views take their ids from i0.v with a name, the type "id" and the package
            // name instead of from ViewIds, and each view is null-checked before use.
            TextView tvDescription = (TextView) this.findViewById(i0.v(resources, "tv_unlock_and_unlimited_hints_description", "id", this.getPackageName()));

            if (tvDescription != null) {
                Resources resources2 = tvDescription.getResources();
                String string = resources2.getString(StringIds.unlock_pics_and_unlimited_hints_description);

                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…imited_hints_description)");

                String start = getString(StringIds.promotion_unlock_desc_value_color);

                Intrinsics.checkNotNullExpressionValue(start, "getString(R.string.promo…_unlock_desc_value_color)");

                // Every occurrence of the literal "#F85D74" in the description resource is
                // replaced with the promotion_unlock_desc_value_color string before HTML parsing.
                // The match is case-sensitive because ignoreCase is false, so the same value
                // written in lower case would be left unchanged.
                String source = StringsKt.replace(string, "#F85D74", start, false);

                // FROM_HTML_MODE_LEGACY parses the string as HTML, so tags in the resource become
                // styled spans on the TextView rather than literal text.
                tvDescription.setText(HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            Resources resources3 = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "resources");

            ErrorReporter.setupAutoScroll(this.findViewById(i0.v(resources3, "rv_auto_scroll", "id", this.getPackageName())));

            // The adapter is created even when rv_gallery is missing, because the request callback
            // below still receives it.
            PaintingTaskAdapter adapter = new PaintingTaskAdapter(this);

            Resources resources4 = this.getResources();

            Intrinsics.checkNotNullExpressionValue(resources4, "resources");

            RecyclerView galleryRv = (GalleryRecyclerView) this.findViewById(i0.v(resources4, "rv_gallery", "id", this.getPackageName()));

            if (galleryRv != null) {
                OffsetItemDecoration decoration = new OffsetItemDecoration();

                // The cast truncates before negation: if dpToPx(44.5F) returns 133.5, the cast
                // gives 133 and the horizontal offset becomes -133.
                decoration.horizontalOffset = -(int) DimensionUtils.dpToPx(44.5F);
                decoration.verticalOffset = 0;

                galleryRv.addItemDecoration(decoration);
                galleryRv.setAdapter(adapter);
            }
            // A null session id is sent as an empty string, so the task list request is still
            // issued when no session exists.
            String str2 = UserSession.sessionId;

            if (str2 == null) {
                str2 = "";
            }

            // The request result goes to a MultiModeCallback built with mode 0, the adapter and
            // the gallery view, which is null when rv_gallery was not found.
            AppRequests.taskListCall(ApiClientHolder.INSTANCE.getCommonApi(), str2, 1, 100).enqueue(new MultiModeCallback(0, adapter, galleryRv));
        }

        // The shadow title is optional and only gets its font when found, while tv_top_title is
        // required.
        this.topTitleShadow = (AppCompatTextView) findViewById(ViewIds.tv_top_title_shadow);

        View topTitle = findViewById(ViewIds.tv_top_title);

        Intrinsics.checkNotNullExpressionValue(topTitle, "findViewById(R.id.tv_top_title)");

        AppCompatTextView topTitle2 = (AppCompatTextView) topTitle;

        this.topTitle = topTitle2;

        // The deep nesting below pairs each null check with an else at the end of the method. The
        // name passed to Intrinsics.throwUninitializedPropertyAccessException there is the field that was missing.
        if (topTitle2 != null) {
            topTitle2.setTypeface(Font.getTypeface(this, "Exo2-Black.ttf"));

            View scheduledVs = this.topTitle;

            if (scheduledVs != null) {
                // post queues ViewPostTask with code 20 on the view's message queue, so it runs
                // after this method returns rather than during it.
                scheduledVs.post(new ViewPostTask(this, 20));

                TextView topTitleShadow = this.topTitleShadow;

                if (topTitleShadow != null) {
                    topTitleShadow.setTypeface(Font.getTypeface(this, "Exo2-Black.ttf"));
                }

                // The content panels are looked up from the activity root because their ids are
                // distinct, unlike the card children below.
                this.weekPlanContent = findViewById(ViewIds.cl_plan_content_week);

                this.monthPlanContent = findViewById(ViewIds.cl_plan_content_month);

                this.yearPlanContent = findViewById(ViewIds.cl_plan_content_year);

                // Card children are searched inside their own container because the week, year,
                // second yearly and monthly cards reuse ids such as tv_price_normal and
                // tv_price_selected; an activity-wide findViewById would return the first match
                // for all of them.
                View normal = findViewById(ViewIds.layout_plan_week);

                this.layoutPlanWeek = normal;

                this.weekNormalView = normal != null ? normal.findViewById(ViewIds.cl_week_normal) : null;

                View selected = this.layoutPlanWeek;

                this.weekSelectedView = selected != null ? selected.findViewById(ViewIds.cl_week_selected) : null;

                View view6 = this.layoutPlanWeek;

                this.weekPriceNormal = view6 != null ? (AppCompatTextView) view6.findViewById(ViewIds.tv_price_normal) : null;

                View view7 = this.layoutPlanWeek;

                this.weekPriceSelected = view7 != null ? (AppCompatTextView) view7.findViewById(ViewIds.tv_price_selected) : null;

                View view8 = this.layoutPlanWeek;

                if (view8 != null) {
                    view8.setOnClickListener(new StoreClickListener(this, 3));
                }
                View layoutYear = findViewById(ViewIds.layout_plan_year);

                this.layoutPlanYear = layoutYear;

                // cl_year_normal and cl_year_selected also appear in the second yearly card, so
                // these lookups must stay scoped to layoutPlanYear.
                this.yearNormalView = layoutYear != null ? layoutYear.findViewById(ViewIds.cl_year_normal) : null;

                View normal2 = this.layoutPlanYear;

                this.yearSelectedView = normal2 != null ? normal2.findViewById(ViewIds.cl_year_selected) : null;

                View view9 = this.layoutPlanYear;

                this.yearPriceNormal = view9 != null ? (AppCompatTextView) view9.findViewById(ViewIds.tv_price_normal) : null;

                View view10 = this.layoutPlanYear;

                this.yearPriceSelected = view10 != null ? (AppCompatTextView) view10.findViewById(ViewIds.tv_price_selected) : null;

                View view11 = this.layoutPlanYear;

                this.yearOriginalPriceNormal = view11 != null ? (AppCompatTextView) view11.findViewById(ViewIds.tv_original_price_normal) : null;

                View view12 = this.layoutPlanYear;

                this.yearOriginalPriceSelected = view12 != null ? (AppCompatTextView) view12.findViewById(ViewIds.tv_original_price_selected) : null;

                View view13 = this.layoutPlanYear;

                if (view13 != null) {
                    view13.setOnClickListener(new StoreClickListener(this, 4));
                }

                AppCompatTextView appCompatTextView2 = this.yearOriginalPriceNormal;

                Paint paint2 = appCompatTextView2 != null ? appCompatTextView2.getPaint() : null;

                if (paint2 != null) {
                    // STRIKE_THRU_TEXT_FLAG draws the original price struck
                    // through. setFlags replaces the whole flag set rather than adding to it.
                    paint2.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // The selected state has its own original-price label, which needs the same
                // strike-through flag as the normal one.
                AppCompatTextView appCompatTextView3 = this.yearOriginalPriceSelected;
                Paint paint3 = appCompatTextView3 != null ? appCompatTextView3.getPaint() : null;

                if (paint3 != null) {
                    paint3.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // The second yearly card is bound like the first, scoped to its own container
                // because it reuses the same child ids.
                View view14 = findViewById(ViewIds.layout_plan_year_halloween);
                this.layoutPlanYearHalloween = view14;
                this.halloweenYearNormalView = view14 != null ? view14.findViewById(ViewIds.cl_year_normal) : null;
                View view15 = this.layoutPlanYearHalloween;
                this.halloweenYearSelectedView = view15 != null ? view15.findViewById(ViewIds.cl_year_selected) : null;
                View view16 = this.layoutPlanYearHalloween;
                this.halloweenPriceNormal = view16 != null ? (AppCompatTextView) view16.findViewById(ViewIds.tv_price_normal) : null;
                View view17 = this.layoutPlanYearHalloween;
                this.halloweenPriceSelected = view17 != null ? (AppCompatTextView) view17.findViewById(ViewIds.tv_price_selected) : null;
                View view18 = this.layoutPlanYearHalloween;
                this.halloweenOriginalPriceNormal = view18 != null ? (AppCompatTextView) view18.findViewById(ViewIds.tv_original_price_normal) : null;
                View view19 = this.layoutPlanYearHalloween;
                this.halloweenOriginalPriceSelected = view19 != null ? (AppCompatTextView) view19.findViewById(ViewIds.tv_original_price_selected) : null;

                View view20 = this.layoutPlanYearHalloween;
                if (view20 != null) {
                    view20.setOnClickListener(new StoreClickListener(this, 5));
                }
                AppCompatTextView appCompatTextView4 = this.halloweenOriginalPriceSelected;
                Paint paintHalloweenSelected = appCompatTextView4 != null ? appCompatTextView4.getPaint() : null;
                if (paintHalloweenSelected != null) {
                    paintHalloweenSelected.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                AppCompatTextView appCompatTextView5 = this.halloweenOriginalPriceNormal;
                Paint paintHalloweenNormal = appCompatTextView5 != null ? appCompatTextView5.getPaint() : null;
                if (paintHalloweenNormal != null) {
                    paintHalloweenNormal.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                View view21 = findViewById(ViewIds.layout_plan_month);
                // The monthly container, its two state views and its two price labels are required
                // and throw here when missing, whereas the monthly original-price labels are
                // optional.
                Intrinsics.checkNotNullExpressionValue(view21, "findViewById(R.id.layout_plan_month)");
                View view22 = view21;
                this.layoutPlanMonth = view22;
                View view23 = this.layoutPlanMonth;
                if (view23 != null) {
                    View monthlyPlanNormalView = view23.findViewById(ViewIds.cl_month_normal);
                    Intrinsics.checkNotNullExpressionValue(monthlyPlanNormalView, "monthlyPlan.findViewById(R.id.cl_month_normal)");
                    View view24 = monthlyPlanNormalView;
                    this.monthlyNormalView = view24;
                    View view25 = this.layoutPlanMonth;
                    if (view25 != null) {
                        View monthlyPlanSelectedView = view25.findViewById(ViewIds.cl_month_selected);
                        Intrinsics.checkNotNullExpressionValue(monthlyPlanSelectedView, "monthlyPlan.findViewById(R.id.cl_month_selected)");
                        View view26 = monthlyPlanSelectedView;
                        this.monthlySelectedView = view26;
                        View view27 = this.layoutPlanMonth;
                        if (view27 != null) {
                            View tvPriceNormalMonth = view27.findViewById(ViewIds.tv_price_normal);
                            Intrinsics.checkNotNullExpressionValue(tvPriceNormalMonth, "monthlyPlan.findViewById(R.id.tv_price_normal)");
                            this.monthlyPriceNormal = (AppCompatTextView) tvPriceNormalMonth;
                            View view28 = this.layoutPlanMonth;
                            if (view28 != null) {
                                View tvPriceSelectedMonth = view28.findViewById(ViewIds.tv_price_selected);
                                Intrinsics.checkNotNullExpressionValue(tvPriceSelectedMonth, "monthlyPlan.findViewById(R.id.tv_price_selected)");
                                this.monthlyPriceSelected = (AppCompatTextView) tvPriceSelectedMonth;
                                View view29 = this.layoutPlanMonth;
                                this.monthlyOriginalPriceNormal = view29 != null ? (AppCompatTextView) view29.findViewById(ViewIds.tv_original_price_normal) : null;
                                View view30 = this.layoutPlanMonth;
                                this.monthlyOriginalPriceSelected = view30 != null ? (AppCompatTextView) view30.findViewById(ViewIds.tv_original_price_selected) : null;
                                AppCompatTextView appCompatTextView8 = this.monthlyOriginalPriceNormal;
                                Paint monthPaintNormal = appCompatTextView8 != null ? appCompatTextView8.getPaint() : null;
                                if (monthPaintNormal != null) {
                                    monthPaintNormal.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                                AppCompatTextView appCompatTextView9 = this.monthlyOriginalPriceSelected;
                                Paint monthPaintSelected = appCompatTextView9 != null ? appCompatTextView9.getPaint() : null;
                                if (monthPaintSelected != null) {
                                    monthPaintSelected.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                                Resources resources5 = this.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources5, "resources");

                                // The id from i0.v is compared with 0 and the lookup is skipped
                                // when it is 0. A non-zero id is searched in both the monthly and
                                // the yearly card, so each gets its own per-day label; the week
                                // card gets none.
                                int selectId = i0.v(resources5, "tv_price_select_day", "id", this.getPackageName());

                                if (selectId != 0) {
                                    View view31 = this.layoutPlanMonth;
                                    if (view31 != null) {
                                        this.monthlyPriceSelectedDay = (AppCompatTextView) view31.findViewById(selectId);
                                        View view32 = this.layoutPlanYear;

                                        this.yearPriceSelectedDay = view32 != null ? (AppCompatTextView) view32.findViewById(selectId) : null;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                                        throw null;
                                    }
                                }
                                Resources resources6 = this.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources6, "resources");

                                // The normal-state per-day labels follow the same rule as the
                                // selected ones above.
                                int normalDayId = i0.v(resources6, "tv_price_normal_day", "id", this.getPackageName());

                                if (normalDayId != 0) {
                                    View view33 = this.layoutPlanMonth;
                                    if (view33 != null) {
                                        this.monthlyPriceNormalDay = (AppCompatTextView) view33.findViewById(normalDayId);
                                        View view34 = this.layoutPlanYear;

                                        this.yearPriceNormalDay = view34 != null ? (AppCompatTextView) view34.findViewById(normalDayId) : null;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                                        throw null;
                                    }
                                }
                                View view35 = this.layoutPlanMonth;
                                if (view35 != null) {
                                    view35.setOnClickListener(new StoreClickListener(this, 6));
                                    View yearPlan2 = this.layoutPlanYear;
                                    if (yearPlan2 != null) {
                                        // Initial container visibility: week, year and month cards
                                        // shown, and the second yearly card INVISIBLE so it keeps
                                        // its space without being drawn.
                                        yearPlan2.setVisibility(View.VISIBLE);
                                    }
                                    View yearPlanHalloweenVisibility = this.layoutPlanYearHalloween;
                                    if (yearPlanHalloweenVisibility != null) {
                                        yearPlanHalloweenVisibility.setVisibility(View.INVISIBLE);
                                    }
                                    View weekLayoutVisibility = this.layoutPlanWeek;
                                    if (weekLayoutVisibility != null) {
                                        weekLayoutVisibility.setVisibility(View.VISIBLE);
                                    }
                                    View monthlyPlanVisibility = this.layoutPlanMonth;
                                    if (monthlyPlanVisibility != null) {
                                        monthlyPlanVisibility.setVisibility(View.VISIBLE);
                                        View view36 = findViewById(ViewIds.cl_subscribe_button);
                                        Intrinsics.checkNotNullExpressionValue(view36, "findViewById(R.id.cl_subscribe_button)");
                                        ShimmerFrameLayout view37 = (ShimmerFrameLayout) view36;
                                        // The subscribe button is cast to ShimmerFrameLayout, so
                                        // the layout must declare cl_subscribe_button with that
                                        // class or the cast throws ClassCastException.
                                        view37.setOnClickListener(new StoreClickListener(this, 7));
                                        this.subscribeButtonText = (AppCompatTextView) findViewById(ViewIds.tv_subscribe_button_text);
                                        this.subscribeDescription = (AppCompatTextView) findViewById(ViewIds.tv_subscribe_description);
                                        this.subscribeRenewalDescription = (AppCompatTextView) findViewById(ViewIds.iv_subscribe_renewal_description);
                                        TextView textView = this.subscribeDescription;
                                        if (textView != null) {
                                            // The description is the string from
                                            // getYearlyPriceResId formatted with "$59.99",
                                            // followed by the yearly string; this first call
                                            // computes the lazy id and later calls reuse it.
                                            textView.setText(getString(getYearlyPriceResId(), "$59.99") + getString(StringIds.yearly));
                                        }

                                        // hintsPlan12 and hintsPlanAd are optional here, while
                                        // hintsPlan50 and hintsPlanUnlimited are required and
                                        // throw when absent.
                                        this.hintsPlan12 = (HalloweenPromotionStoreHintsPlanView) findViewById(ViewIds.hint_plan12);
                                        View view38 = findViewById(ViewIds.hint_plan50);
                                        Intrinsics.checkNotNullExpressionValue(view38, "findViewById(R.id.hint_plan50)");
                                        this.hintsPlan50 = (HalloweenPromotionStoreHintsPlanView) view38;
                                        View view39 = findViewById(ViewIds.hint_plan_unlimited);
                                        Intrinsics.checkNotNullExpressionValue(view39, "findViewById(R.id.hint_plan_unlimited)");
                                        this.hintsPlanUnlimited = (HalloweenPromotionStoreHintsPlanView) view39;
                                        this.hintsPlanAd = (HalloweenPromotionStoreHintsPlanView) findViewById(ViewIds.hint_plan_ad);
                                        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView = this.hintsPlan12;
                                        // hintsPlan12Action is null when hintsPlan12 is absent;
                                        // the action labels of hintsPlan50 and hintsPlanUnlimited
                                        // are required.
                                        this.hintsPlan12Action = halloweenPromotionStoreHintsPlanView != null ? (AppCompatTextView) halloweenPromotionStoreHintsPlanView.findViewById(ViewIds.tv_action) : null;
                                        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView2 = this.hintsPlan50;
                                        if (halloweenPromotionStoreHintsPlanView2 != null) {
                                            View action50 = halloweenPromotionStoreHintsPlanView2.findViewById(ViewIds.tv_action);
                                            Intrinsics.checkNotNullExpressionValue(action50, "mHintsPlan50.findViewById(R.id.tv_action)");
                                            this.hintsPlan50Action = (AppCompatTextView) action50;
                                            HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView3 = this.hintsPlanUnlimited;
                                            if (halloweenPromotionStoreHintsPlanView3 != null) {
                                                View actionUnlimited = halloweenPromotionStoreHintsPlanView3.findViewById(ViewIds.tv_action);
                                                Intrinsics.checkNotNullExpressionValue(actionUnlimited, "mHintsPlanUnlimited.findViewById(R.id.tv_action)");
                                                this.hintsPlanUnlimitedAction = (AppCompatTextView) actionUnlimited;
                                                HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView4 = this.hintsPlanUnlimited;
                                                // The sale icon and the original price are looked up
                                                // inside hintsPlanUnlimited and made visible; either
                                                // step is skipped when its view is absent.
                                                this.saleIcon = halloweenPromotionStoreHintsPlanView4 != null ? (AppCompatImageView) halloweenPromotionStoreHintsPlanView4.findViewById(ViewIds.iv_sale) : null;
                                                AppCompatImageView appCompatImageView6 = this.saleIcon;
                                                if (appCompatImageView6 != null) {
                                                    appCompatImageView6.setVisibility(View.VISIBLE);
                                                }
                                                HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView5 = this.hintsPlanUnlimited;
                                                this.unlimitedOriginalPrice = halloweenPromotionStoreHintsPlanView5 != null ? (AppCompatTextView) halloweenPromotionStoreHintsPlanView5.findViewById(ViewIds.tv_uh_original_price) : null;
                                                TextView unlimitedOriginalView = this.unlimitedOriginalPrice;
                                                if (unlimitedOriginalView != null) {
                                                    unlimitedOriginalView.setVisibility(View.VISIBLE);
                                                }
                                                AppCompatImageView appCompatImageView8 = this.saleIcon;
                                                if (appCompatImageView8 != null) {
                                                    appCompatImageView8.setVisibility(View.VISIBLE);
                                                }
                                                TextView unlimitedPaintView = this.unlimitedOriginalPrice;
                                                Paint paintOriginal = unlimitedPaintView != null ? unlimitedPaintView.getPaint() : null;
                                                if (paintOriginal != null) {
                                                    // The unlimited pack's original price gets the same
                                                    // strike-through as the plan cards, and its text
                                                    // comes from
                                                    // promotion_store_unlimited_hints_original_price_USD.
                                                    paintOriginal.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                                }
                                                TextView unlimitedTextView = this.unlimitedOriginalPrice;
                                                if (unlimitedTextView != null) {
                                                    unlimitedTextView.setText(getString(StringIds.promotion_store_unlimited_hints_original_price_USD));
                                                }
                                                HalloweenPromotionStoreHintsPlanView hintsRemoveAdView = (HalloweenPromotionStoreHintsPlanView) findViewById(ViewIds.hint_plan_remove_ad);
                                                this.hintsPlanRemoveAd = hintsRemoveAdView;
                                                this.removeAdAction = hintsRemoveAdView != null ? (AppCompatTextView) hintsRemoveAdView.findViewById(ViewIds.tv_action) : null;
                                                HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView6 = this.hintsPlanUnlimited;
                                                if (halloweenPromotionStoreHintsPlanView6 != null) {
                                                    // bindPlanView receives each pack view with a
                                                    // product id string and the type "inapp";
                                                    // hintsPlanAd is passed with null for both, and
                                                    // hintsPlan12, hintsPlanAd and hintsPlanRemoveAd may
                                                    // themselves be null at this point.
                                                    bindPlanView(halloweenPromotionStoreHintsPlanView6, "9.99usd_unlimitedhints", "inapp", null);
                                                    HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView7 = this.hintsPlan50;
                                                    if (halloweenPromotionStoreHintsPlanView7 != null) {
                                                        bindPlanView(halloweenPromotionStoreHintsPlanView7, "5.99usd_50hints", "inapp", null);
                                                        bindPlanView(this.hintsPlan12, "1.99usd_12hints", "inapp", null);
                                                        bindPlanView(this.hintsPlanAd, null, null, null);
                                                        bindPlanView(this.hintsPlanRemoveAd, "6.99_remove_ads", "inapp", null);
                                                        View view41 = findViewById(ViewIds.loading);
                                                        this.loadingView = view41;
                                                        if (view41 != null) {
                                                            // The loading overlay gets a TouchInterceptor with
                                                            // code 5; showLoading and hideLoading only change
                                                            // its visibility afterwards.
                                                            view41.setOnTouchListener(new TouchInterceptor(5));
                                                        }
                                                        View termsOfService = findViewById(ViewIds.tv_terms_of_service);
                                                        Intrinsics.checkNotNullExpressionValue(termsOfService, "findViewById(R.id.tv_terms_of_service)");
                                                        ((AppCompatTextView) termsOfService).setOnClickListener(new StoreClickListener(this, 8));
                                                        View privacyPolicy = findViewById(ViewIds.tv_privacy_policy);
                                                        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "findViewById(R.id.tv_privacy_policy)");
                                                        ((AppCompatTextView) privacyPolicy).setOnClickListener(new StoreClickListener(this, 1));
                                                        this.lightImage = (ImageView) findViewById(ViewIds.light);
                                                        // The light image, animation layout and count text
                                                        // are optional and are read only by
                                                        // showHintAnimation.
                                                        this.hintAnimationLayout = (RelativeLayout) findViewById(ViewIds.hint_animation);
                                                        this.hintCountText = (AppCompatTextView) findViewById(ViewIds.tv_hint_count);
                                                        // The first plan is selected only here, after every
                                                        // card field above is bound, so the monthly views
                                                        // that updatePlanLayout requires are already set.
                                                        updatePlanLayout(SubscriptionPlan.YEARLY_DISCOUNT);
                                                        // The flag is written each time this screen is
                                                        // built, before any user action.
                                                        AppHelper.putBooleanPrefCompat(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
                                                        AppCompatImageView appCompatImageView10 = this.closeButton;
                                                        if (appCompatImageView10 != null) {
                                                            // setStateBarMargin is applied to both the close
                                                            // button and the top title, each read back from its
                                                            // field.
                                                            setStateBarMargin(appCompatImageView10);
                                                            AppCompatTextView appCompatTextView11 = this.topTitle;

                                                            if (appCompatTextView11 != null) {
                                                                setStateBarMargin(appCompatTextView11);
                                                                // store_page_show is reported once per initViews
                                                                // run, after the initial plan has been selected.
                                                                AppHelper.reportEvent("store_page_show");
                                                                View topTitleShadow2 = this.findViewById(ViewIds.cl_container);
                                                                // The video is found by tag inside cl_container;
                                                                // findViewWithTag compares with equals, so the tag
                                                                // in the layout must equal the
                                                                // view_tag_vv_promotion_video string exactly.
                                                                this.promotionVideo = topTitleShadow2 != null ? (VideoView) topTitleShadow2.findViewWithTag(getString(StringIds.view_tag_vv_promotion_video)) : null;
                                                                VideoView videoView = this.promotionVideo;

                                                                if (videoView != null) {
                                                                    try {
                                                                        // videoPosition starts at 0 for a freshly set video;
                                                                        // onPause later stores the playback position in
                                                                        // milliseconds.
                                                                        this.videoPosition = 0;
                                                                        String packageName2 = this.getPackageName();
                                                                        Resources resources7 = videoView.getResources();
                                                                        Intrinsics.checkNotNullExpressionValue(resources7, "resources");
                                                                        videoView.setVideoURI(Uri.parse("android.resource://" + packageName2 + "/" + i0.v(resources7, "promotion_header_video", "raw", this.getPackageName())));
                                                                        // Both listeners hold the VideoView and this
                                                                        // activity; onDestroy clears them.
                                                                        videoView.setOnPreparedListener(new VideoPreparedListener(0, videoView, this));
                                                                        videoView.setOnInfoListener(new VideoInfoListener(videoView, this));
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace(System.err);
                                                                    }
                                                                }
                                                                // Registered with this activity as lifecycle owner,
                                                                // the back callback is removed automatically when
                                                                // the activity is destroyed.
                                                                this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("ivCloseBtn");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mHintsPlan50");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mHintsPlanUnlimited");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mHintsPlanUnlimited");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mHintsPlan50");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
            throw null;
        }
    }

    /**
     * Sets the count text from earnedHints, swaps the light image to hint_animation_change_image
     * and starts it as a frame animation, shows the animation layout, then plays
     * hint_animation_scale, whose events go to HintAnimationListener with code 0. The instanceof
     * test means a drawable that is not an AnimationDrawable is just shown without starting
     * anything. For earnedHints 3 the text is achievement_task_list_get_hint_animation formatted
     * with 3.
     */
    @Override // com.norsalix.art.activity.BasePromotionActivity
    public final void showHintAnimation(int earnedHints) {
        TextView textView = this.hintCountText;
        if (textView != null) {
            textView.setText(getString(StringIds.achievement_task_list_get_hint_animation, earnedHints));
        }
        ImageView imageView = this.lightImage;
        if (imageView != null) {
            imageView.setImageResource(DrawableIds.hint_animation_change_image);
        }
        ImageView imageView2 = this.lightImage;
        Drawable drawable = imageView2 != null ? imageView2.getDrawable() : null;
        AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        View view = this.hintAnimationLayout;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this, AnimIds.hint_animation_scale);
        loadAnimation.setAnimationListener(new HintAnimationListener(this, 0));
        RelativeLayout relativeLayout = this.hintAnimationLayout;
        if (relativeLayout != null) {
            relativeLayout.startAnimation(loadAnimation);
        }
    }

    /**
     * Shows the overlay, then attaches subscriptionHelper to this activity before starting it;
     * hideLoading stops the same instance.
     */
    @Override // com.norsalix.art.activity.BasePromotionActivity
    public final void showLoading() {
        View loading = this.loadingView;
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }

        SubscriptionHelper subscriptionHelperManager = this.subscriptionHelper;
        subscriptionHelperManager.attach(this);
        subscriptionHelperManager.start(this);
    }

    /**
     * No source value is reported for this screen.
     */
    @Override
    public final String getSource() {
        return null;
    }

    /**
     * Fixed page name reported for this screen.
     */
    @Override
    public final String getPageName() {
        return "HintStore";
    }

    /**
     * Unboxes the lazily computed id through Number; ProviderFunction.YEARLY_SUBSCRIBE_TEXT
     * computes it on the first call and the Lazy returns the cached value afterwards.
     */
    public final int getYearlyPriceResId() {
        return ((Number) yearlyPriceResId.getValue()).intValue();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * One helper per activity instance, shared by showLoading and hideLoading.
     */
    public final SubscriptionHelper subscriptionHelper = new SubscriptionHelper();
    public final Lazy yearlyPriceResId = LazyKt.lazy(ProviderFunction.YEARLY_SUBSCRIBE_TEXT);

    /**
     * Each touch is first reported to DetectTouchUtils.activityOnTouch with the label
     * "com.airbnb.lottie" and then dispatched normally; returning super's result leaves touch
     * handling unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Optional; updatePlanLayout rewrites its text on every plan change that hits one of its
     * branches.
     */
    public AppCompatTextView subscribeButtonText;

    public AppCompatTextView halloweenPriceNormal;

    public AppCompatTextView halloweenPriceSelected;

    public View weekPlanContent;

    public View monthPlanContent;

    public View layoutPlanMonth;

    public View loadingView;

    public View layoutPlanWeek;

    public View layoutPlanYearHalloween;

    public AppCompatTextView yearPriceNormal;

    public AppCompatTextView weekPriceNormal;

    public AppCompatTextView subscribeDescription;

    public AppCompatTextView hintsPlan12Action;

    public HalloweenPromotionStoreHintsPlanView hintsPlan12;

    public View weekNormalView;

    public HalloweenPromotionStoreHintsPlanView hintsPlanUnlimited;

    public AppCompatTextView subscribeRenewalDescription;

    public View halloweenYearSelectedView;

    public AppCompatTextView yearPriceNormalDay;

    public AppCompatTextView monthlyOriginalPriceSelected;

    public AppCompatTextView yearPriceSelectedDay;

    public AppCompatTextView monthlyPriceSelectedDay;

    public AppCompatTextView yearOriginalPriceNormal;

    public AppCompatTextView hintsPlan50Action;

    public HalloweenPromotionStoreHintsPlanView hintsPlanRemoveAd;

    public HalloweenPromotionStoreHintsPlanView hintsPlan50;

    public AppCompatTextView unlimitedOriginalPrice;

    public View yearNormalView;

    public View yearSelectedView;

    public View halloweenYearNormalView;

    public AppCompatTextView yearPriceSelected;

    public View yearPlanContent;

    public AppCompatTextView removeAdAction;

    public View layoutPlanYear;

    public AppCompatTextView monthlyOriginalPriceNormal;

    public AppCompatImageView closeButton;

    public AppCompatTextView halloweenOriginalPriceSelected;

    public RelativeLayout hintAnimationLayout;

    public ImageView lightImage;

    public AppCompatTextView weekPriceSelected;

    public View weekSelectedView;

    public AppCompatTextView halloweenOriginalPriceNormal;

    public AppCompatTextView monthlyPriceSelected;

    /**
     * Null until the first updatePlanLayout call; each call replaces it after the card views are
     * switched.
     */
    public SubscriptionPlan currentPlan;

    /**
     * Playback position in milliseconds saved by onPause; reset to 0 when the video is set up in
     * initViews.
     */
    public int videoPosition;

    public AppCompatTextView hintCountText;

    public AppCompatImageView saleIcon;

    /**
     * Null when the layout has no view with the promotion video tag; onPause, onResume and
     * onDestroy check for that.
     */
    public VideoView promotionVideo;

    public AppCompatTextView topTitle;

    public AppCompatTextView monthlyPriceNormalDay;

    public View monthlySelectedView;

    public AppCompatTextView hintsPlanUnlimitedAction;

    /**
     * Created at construction with this activity and code 3, and returned by getEventListener.
     */
    public final StoreEventListener eventListener = new StoreEventListener(this, 3);

    /**
     * Required: updatePlanLayout throws when this or monthlySelectedView is null, so initViews
     * must bind both before the first plan change.
     */
    public View monthlyNormalView;

    public HalloweenPromotionStoreHintsPlanView hintsPlanAd;

    public AppCompatTextView topTitleShadow;

    public AppCompatTextView monthlyPriceNormal;

    public AppCompatTextView yearOriginalPriceSelected;

    @Override
    public final StoreEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Only a playing video saves its position and pauses; a paused or unprepared video leaves the
     * previous videoPosition in place.
     */
    @Override
    public final void onPause() {
        super.onPause();
        VideoView videoView = this.promotionVideo;
        if (videoView != null && videoView.isPlaying()) {
            this.videoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    /**
     * resume is called on every return to the foreground, even when onPause had nothing to pause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        VideoView videoView = this.promotionVideo;
        if (videoView != null) {
            videoView.resume();
        }
    }

    /**
     * After super.onDestroy, playback is stopped, the two listeners that hold this activity are
     * dropped and the foreground drawable is cleared.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoView videoView = this.promotionVideo;
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setOnPreparedListener(null);
            videoView.setOnInfoListener(null);
            videoView.setForeground(null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen is locked to portrait only when AppRequests.isTablet(this)
        // returns false.
        if (!AppRequests.isTablet(this)) {
            // Requesting portrait after super.onCreate may make the system recreate the activity
            // when the device is currently in landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
