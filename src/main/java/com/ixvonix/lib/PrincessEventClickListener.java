/*
 * Handles clicks in the princess event dialog, with the behavior chosen by the action code fixed
 * at construction. Code 0 opens the task list or a guide, code 1 spends hearts to unlock event
 * tasks, and any other value starts an in-app purchase. Each branch does nothing while the
 * fragment's isBusy flag is set. Event state is read from the shared PrincessEventInfo instance,
 * and startActivityFromFragment is the one route used here to launch an activity from the
 * fragment.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.norsalix.art.model.PrincessEventInfo;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrincessEventClickListener implements View.OnClickListener {

    public final int action;
    public final PrincessEventDialogFragment fragment;
    public final FragmentActivity parentActivity;

    public PrincessEventClickListener(PrincessEventDialogFragment fragment, FragmentActivity parentActivity, int action) {
        this.action = action;
        this.fragment = fragment;
        this.parentActivity = parentActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // These checks throw if either captured reference is null.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.parentActivity, "$parentActivity");
                if (!this.fragment.isBusy) {
                    // Inside the event interval the task list opens and the dialog is dismissed;
                    // outside it, a non-cancelable guide dialog is shown as a child of this
                    // fragment instead.
                    if (PrincessEventInfo.Companion.getPrincessEventInfo().isInInterval()) {
                        PrincessEventDialogFragment princessEventDialogFragment = this.fragment;
                        FragmentActivity fragmentActivity = this.parentActivity;
                        startActivityFromFragment(princessEventDialogFragment, AppCompanion.taskListIntent(fragmentActivity, MainDispatcher.shared, null, 12));
                        this.fragment.dismissAllowingStateLoss();
                    } else {
                        PrincessEventGuideDialog princessEventGuideDialog = new PrincessEventGuideDialog();
                        princessEventGuideDialog.setCancelable(false);
                        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        princessEventGuideDialog.show(childFragmentManager, "princess_event_guide");
                    }
                    // Reported for both outcomes above, but never while busy.
                    AppHelper.reportEvent("PrincessEvent_GetHearts_onClick");
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.parentActivity, "$parentActivity");
                // Nothing happens while busy or once every task is already unlocked.
                if (!this.fragment.isBusy && !PrincessEventInfo.Companion.getPrincessEventInfo().isAllUnlocked()) {
                    // At least 300 hearts are required; below that, a long toast is shown and no
                    // event is reported.
                    if (PrincessEventInfo.Companion.getPrincessEventInfo().getHeartCount() >= 300) {
                        List<String> taskIdList = PrincessEventInfo.Companion.getPrincessEventInfo().getTaskIdList();
                        List<String> lockedTaskIdList = new ArrayList<>();
                        // Locked tasks are those in the task list but not in the unlocked list, in
                        // task-list order; tasks [A, B, C] with [A] unlocked give [B, C].
                        for (String taskId : taskIdList) {
                            if (!PrincessEventInfo.Companion.getPrincessEventInfo().getUnlockedTaskIdList().contains(taskId)) {
                                lockedTaskIdList.add(taskId);
                            }
                        }
                        // With no locked task left, the click returns without consuming a heart or
                        // reporting anything.
                        if (!lockedTaskIdList.isEmpty()) {
                            // The heart is consumed and the UI refreshed before any unlocking, so
                            // the display shows the spend immediately.
                            PrincessEventInfo.Companion.getPrincessEventInfo().consumeHeart();
                            this.fragment.refreshUi();
                            // Two or more locked tasks, such as [B, C], start an UnlockTask that
                            // the fragment keeps and set the busy flag, which blocks further
                            // clicks. A single locked task, such as [C], is recorded and reported
                            // as unlocked at once.
                            if (lockedTaskIdList.size() > 1) {
                                UnlockTask unlockTask = new UnlockTask(this.fragment, lockedTaskIdList);
                                this.fragment.unlockTask = unlockTask;
                                unlockTask.start();
                                this.fragment.isBusy = true;
                            } else {
                                String unlockedTaskId = (String) ListUtils.firstOrNull(lockedTaskIdList);
                                if (unlockedTaskId != null) {
                                    PrincessEventInfo.Companion.getPrincessEventInfo().recordTaskUnlocked(unlockedTaskId);
                                    this.fragment.onTaskUnlocked(unlockedTaskId);
                                }
                            }
                            AppHelper.reportEvent("PrincessEvent_Start");
                        } else {
                            return;
                        }
                    } else {
                        SourceTypeConfig.makeToastFromRes(this.parentActivity, StringRes.princess_event_unlock_not_enough, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.parentActivity, "$parentActivity");
                if (!this.fragment.isBusy) {
                    BillingViewModel billingHelper = this.fragment.billingViewModel;
                    if (billingHelper != null) {
                        billingHelper.launchPurchase(this.parentActivity, new PurchaseItem("1.99_unlock_event_pics", "inapp", null));
                        AppHelper.reportEvent("PrincessEvent_BuyButton_onClick");
                        return;
                    }
                    // A missing billingViewModel throws UninitializedPropertyAccessException, so
                    // the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                return;
        }
    }

    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored and nothing is started.
        if (intent == null) {
            return;
        }
        // The intent is passed to BrandSafetyUtils.detectAdClick before the activity starts.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
