/*
 * Tab view for a task list that inflates its layout into itself, binds its icons, labels and text
 * view once in the constructor, and then switches between an activated and an inactivated look in
 * setActivated. When an activated Lottie asset and its container are set, activation plays that
 * animation in place of the activated icon. The tab text is either a GradientTextView, styled
 * through its own methods, or a plain text view coloured by a ColorStateList built from
 * textColors. The optional views may be null, so their setters check first.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.view.GradientTextView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskListTab extends LinearLayout
{
    public final AppCompatImageView activatedIcon;
    public final AppCompatImageView inactivatedIcon;
    public final ViewGroup inactivatedContainer;
    public final View newLabel;
    public final View dailyIcon;
    public final View redDot;
    public final AppCompatTextView tabText;
    /**
     * Slot 0 is the color for the activated state and stays fixed. Slot 1 is the default color and
     * is overwritten by setNormalTabTextColor.
     */
    public int[] textColors = new int[]{0xFF2B1740, 0};
    /**
     * Set only by setTabActivatedLottie, and null when no animation is configured.
     */
    public FrameLayout lottieContainer;
    /**
     * Stays null unless RemoteConfig.enableNewsModule was true when the tab was constructed.
     */
    public View newTipsIcon;
    public String activatedLottie;
    /**
     * Holds -1 until setTabInfoOrdinal is called.
     */
    public int tabInfoOrdinal;
    public int tabIconResource;

    public TaskListTab(Context context)
    {
        super(context, null);
        tabInfoOrdinal = -1;
        Intrinsics.checkNotNullParameter(context, "context");
        // The inflated layout is attached to this view, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.layout_task_list_container_tab, this, true);
        View view = findViewById(R.id.iv_tab_activated);
        // A required view that is missing makes checkNotNullExpressionValue throw, so the tab
        // cannot be constructed.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_tab_activated)");
        activatedIcon = (AppCompatImageView) view;
        View view2 = findViewById(R.id.iv_tab_inactivated);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(R.id.iv_tab_inactivated)");
        inactivatedIcon = (AppCompatImageView) view2;
        View view3 = findViewById(R.id.tab_inactivated_container);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(R.id.tab_inactivated_container)");
        inactivatedContainer = (ViewGroup) view3;
        View view4 = findViewById(R.id.new_label);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(R.id.new_label)");
        newLabel = view4;
        View view5 = findViewById(R.id.red_dot);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(R.id.red_dot)");
        redDot = view5;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        AppCompatImageView view6 = (AppCompatImageView) findViewById(com.moloco.sdk.internal.publisher.i0.v(resources, "iv_tab", "id", context.getPackageName()));
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        // Unlike the required views, dailyIcon and newTipsIcon are not null-checked, which is why
        // their setters test for null.
        dailyIcon = findViewById(com.moloco.sdk.internal.publisher.i0.v(resources2, "daily_icon", "id", context.getPackageName()));
        Boolean bool = RemoteConfig.enableNewsModule;
        Intrinsics.checkNotNullExpressionValue(bool, "enableNewsModule");
        // The flag is read only once, so a later change does not add the view.
        if (bool.booleanValue())
        {
            Resources resources3 = getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "resources");
            View view7 = findViewById(com.moloco.sdk.internal.publisher.i0.v(resources3, "iv_news_tips", "id", context.getPackageName()));
            newTipsIcon = view7;
        }
        BannerLogger logger = BannerLogger.INSTANCE;
        View view8 = findViewById(R.id.tv_tab);
        Intrinsics.checkNotNullExpressionValue(view8, "findViewById(R.id.tv_tab)");
        tabText = (AppCompatTextView) view8;
    }

    /**
     * Coordinates are relative to the icon's parent, unlike getRedDotPosition, which gives screen
     * coordinates.
     */
    @NotNull
    public final float[] getActivatePosition()
    {
        return new float[]{this.activatedIcon.getX(), this.activatedIcon.getY()};
    }

    /**
     * Returns a new two-element array with the red dot's on-screen x and y.
     */
    @NotNull
    public final int[] getRedDotPosition()
    {
        int[] iArr = new int[2];
        redDot.getLocationOnScreen(iArr);
        return iArr;
    }

    public final int getTabIconResource()
    {
        return this.tabIconResource;
    }

    public final void setTabIconResource(int i)
    {
        tabIconResource = i;
    }

    public final int getTabInfoOrdinal()
    {
        return this.tabInfoOrdinal;
    }

    public final void setTabInfoOrdinal(int i)
    {
        tabInfoOrdinal = i;
    }

    @Override
    public void setActivated(boolean activated)
    {
        super.setActivated(activated);
        BannerLogger logger = BannerLogger.INSTANCE;
        ViewGroup viewGroup = inactivatedContainer;
        View view = this.activatedIcon;
        if (activated)
        {
            // The animation path needs both an asset name and a container; otherwise the static
            // activated icon is shown.
            if (activatedLottie != null && lottieContainer != null)
            {
                FrameLayout frameLayout = lottieContainer;
                if (frameLayout != null)
                {
                    // Earlier animation views are removed first so that repeated activation does
                    // not stack them; a new view is then created and started each time.
                    frameLayout.removeAllViews();
                }
                LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
                lottieAnimationView.setAnimation(activatedLottie);
                lottieAnimationView.playAnimation();
                FrameLayout frameLayout2 = lottieContainer;
                if (frameLayout2 != null)
                {
                    frameLayout2.addView(lottieAnimationView);
                }
                FrameLayout frameLayout3 = lottieContainer;
                if (frameLayout3 != null)
                {
                    frameLayout3.setVisibility(View.VISIBLE);
                }
                view.setVisibility(View.GONE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
            }
            // The inactivated container is hidden in both activated branches and shown again only
            // on deactivation.
            viewGroup.setVisibility(View.GONE);
        }
        else
        {
            view.setVisibility(View.GONE);
            FrameLayout frameLayout4 = lottieContainer;
            if (frameLayout4 != null)
            {
                frameLayout4.setVisibility(View.GONE);
            }
            viewGroup.setVisibility(View.VISIBLE);
        }
        AppCompatTextView appCompatTextView = this.tabText;
        GradientTextView gradientTextView = appCompatTextView instanceof GradientTextView ? (GradientTextView) appCompatTextView : null;
        // A GradientTextView returns right after its own style call, so the setActivated and
        // VISIBLE lines below run only for other text views.
        if (gradientTextView != null)
        {
            if (activated)
            {
                gradientTextView.applyActivatedStyle();
                return;
            }
            gradientTextView.applyNormalStyle();
            return;
        }
        appCompatTextView.setActivated(activated);
        appCompatTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Has no effect when the daily icon view was not found.
     */
    public final void setDailyGiftVisibility(int visibility)
    {
        View view = this.dailyIcon;
        if (view != null)
        {
            view.setVisibility(visibility);
        }
    }

    public final void setNewLabelVisibility(int visibility)
    {
        this.newLabel.setVisibility(visibility);
    }

    /**
     * Has no effect when the news tips view was never bound.
     */
    public final void setNewTipsVisibility(int visibility)
    {
        View view = this.newTipsIcon;
        if (view != null)
        {
            view.setVisibility(visibility);
        }
    }

    public final void setNormalTabTextColor(@ColorInt int normalTabTextColor)
    {
        GradientTextView gradientTextView;
        TextView textView = this.tabText;
        if (textView instanceof GradientTextView)
        {
            gradientTextView = (GradientTextView) textView;
        }
        else
        {
            gradientTextView = null;
        }
        if (gradientTextView != null)
        {
            gradientTextView.setNormalTextColor(normalTabTextColor);
            return;
        }
        // States are matched in order, so an activated tab takes textColors[0] and any other state
        // falls through to the empty set and textColors[1]. After this call with color C, an
        // inactive tab shows C and an active one shows the fixed slot-0 color.
        int[][] iArr = new int[][]{new int[]{android.R.attr.state_activated}, new int[0]};
        textColors[1] = normalTabTextColor;
        textView.setTextColor(new ColorStateList(iArr, this.textColors));
    }

    public final void setRedDotVisibility(int visibility)
    {
        this.redDot.setVisibility(visibility);
    }

    /**
     * Passing null clears both the asset and the container, which turns off the animation path in
     * setActivated. A non-null name also looks up the container through findViewById, and the
     * result may be null.
     */
    public final void setTabActivatedLottie(@Nullable String str)
    {
        activatedLottie = str;
        FrameLayout frameLayout = null;
        if (str != null)
        {
            Resources resources = getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            View findViewById = findViewById(com.moloco.sdk.internal.publisher.i0.v(resources, "fl_tab_activated_lottie_container", "id", getContext().getPackageName()));
            frameLayout = (FrameLayout) findViewById;
        }
        lottieContainer = frameLayout;
    }

    /**
     * Only tabInfo.title is used, and tabInfo must be non-null.
     */
    public final void setTabText(@NotNull TabInfo tabInfo)
    {
        Intrinsics.checkNotNullParameter(tabInfo, "tabInfo");
        AppCompatTextView appCompatTextView = tabText;
        appCompatTextView.setText(tabInfo.title);
        BannerLogger logger = BannerLogger.INSTANCE;
    }

    /**
     * Each touch is reported to DetectTouchUtils.viewOnTouch before normal dispatch, and the
     * default dispatch result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (1 == 0)
        {
            setMeasuredDimension(0, 0);
        }
        else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
