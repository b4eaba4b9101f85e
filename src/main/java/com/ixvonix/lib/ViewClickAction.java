/*
 * Click handler for the new-user reward dialog, wrapped as a Kotlin one-argument function: invoke
 * casts its argument to a View and passes it to onClick, which acts by mode.
 */
package com.ixvonix.lib;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAction extends Lambda implements Function1 {
    /**
     * 0 claims the doubled reward and logs the tap; any other value only dismisses the dialog.
     */
    public final int mode;
    public final NewUserRewardDialog dialog;

    public ViewClickAction(NewUserRewardDialog rewardDialog, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = rewardDialog;
    }

    public final void onClick(View view) {
        int mode = this.mode;
        NewUserRewardDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // Throws NullPointerException on a null view before acting.
                Intrinsics.checkNotNullParameter(view, "it");
                NewUserRewardDialog.claimDoubleReward(dialog);
                String tag = AppStrings.TAG;
                EventParams.report("button", "rewardx2", "NewUser_Launch_Reward_onClick");
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Allowing state loss lets the dismiss go through even after the host's state has
                // been saved.
                dialog.dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
