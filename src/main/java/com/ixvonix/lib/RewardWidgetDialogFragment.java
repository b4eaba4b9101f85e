/*
 * Dialog fragment that shows a widget reward, using its arguments for the reward type and count.
 * Type "ad" gets the ad-ticket icon and text, and any other type the hint ones; the count is shown
 * as "+N". Each branch reports its own event name through AppHelper.reportEvent, and a tap on the
 * root view gives the type and count to RewardWidgetClickListener.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class RewardWidgetDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_TYPE;
    public RewardWidgetListener listener;
    public AppCompatImageView rewardIcon;
    public AppCompatTextView rewardCountView;
    public AppCompatTextView tipsView;
    public View rootView;

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style is set in onCreate because DialogFragment reads it when it builds the dialog,
        // after this point.
        setStyle(STYLE_NO_TITLE, StyleResIds.TransparentTheme);
        setupDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ParamChecks.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(LayoutRes.layout_widget_reward, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String rewardType;
        ParamChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Context activity = getActivity();
        // With no host activity the views stay unbound and no event is reported.
        if (activity == null) {
            return;
        }
        this.rewardIcon = (AppCompatImageView) view.findViewById(IdRes.iv_reward);
        this.rewardCountView = (AppCompatTextView) view.findViewById(IdRes.tv_reward_count);
        this.tipsView = (AppCompatTextView) view.findViewById(IdRes.tv_tips);
        this.rootView = view.findViewById(IdRes.view_root);
        Bundle arguments = getArguments();
        // Missing arguments or key give an empty type, which takes the hint branch; a missing
        // count gives 0 and shows as "+0".
        if (arguments == null || (rewardType = arguments.getString("reward_type")) == null) {
            rewardType = "";
        }
        Bundle countArguments = getArguments();
        int rewardCount = countArguments != null ? countArguments.getInt("reward_count") : 0;
        if (Intrinsics.areEqual(rewardType, "ad")) {
            AppCompatImageView icon = this.rewardIcon;
            // Each view is null-checked because findViewById returns null when the layout lacks
            // that id.
            if (icon != null) {
                icon.setImageResource(DrawableRes.ic_widget_ad);
            }
            AppCompatTextView tips = this.tipsView;
            if (tips != null) {
                tips.setText(activity.getResources().getString(StringRes.badge_quest_reward_ad_ticket));
            }
            AppHelper.reportEvent("AddWidget_AdReward_Dialog_Show");
        } else {
            AppCompatImageView icon = this.rewardIcon;
            if (icon != null) {
                icon.setImageResource(DrawableRes.ic_widget_hint);
            }
            AppCompatTextView tips = this.tipsView;
            if (tips != null) {
                tips.setText(activity.getResources().getString(StringRes.badge_quest_reward_hint));
            }
            AppHelper.reportEvent("AddWidget_HintReward_Dialog_Show");
        }
        AppCompatTextView countView = this.rewardCountView;
        if (countView != null) {
            countView.setText("+" + rewardCount);
        }
        View root = this.rootView;
        if (root != null) {
            // The type and count read here are captured for the click, along with this fragment.
            root.setOnClickListener(new RewardWidgetClickListener(this, rewardType, rewardCount, 0));
        }
    }
}
