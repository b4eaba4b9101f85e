/*
 * Click handler for the task-finished screen, whose kind, fixed at construction, picks the action.
 * Most actions call back into the activity. Kind 0 instead builds a daily-task intent for taskId,
 * starts it through a wrapper that checks the intent first, and then reports an event. The replay
 * toggle reads the activity's replay state, so the same listener stops or restarts the replay
 * depending on when it is clicked.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TaskFinishedClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Serves as the context for starting screens and receives every action.
     */
    public final TaskFinishedWithRecommendListActivity activity;
    /**
     * Kinds 2, 3 and the replay toggle throw on a null id before acting.
     */
    public final String taskId;

    public TaskFinishedClickListener(TaskFinishedWithRecommendListActivity activity, String taskId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
    }

    /** For the screen's own task (its extra_id, "" when missing). */
    public TaskFinishedClickListener(TaskFinishedWithRecommendListActivity activity, int kind) {
        this(activity, Objects.toString(activity.getIntent().getStringExtra("extra_id"), ""), kind);
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String taskId = this.taskId;
        TaskFinishedWithRecommendListActivity activity = this.activity;
        // Kind 0 (the discover popup) opens the daily-notify target, kind 2 continues, kind 3
        // shares, and any other kind toggles the replay.
        switch (kind) {
            case 0: {
                boolean dailyQuestShown = TaskFinishedWithRecommendListActivity.skipDailyQuest;
                // Throws if the activity is null, before the intent is built.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean listVisible = PaintingTaskListActivity.isVisible;
                // The activity itself is the context used to start the new screen.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, AppCompanion.dailyTaskIntent(activity, taskId, false, 12));
                String appString = AppStrings.tag;
                // The event is reported even when the wrapper starts nothing.
                AppHelper.reportEvent("TaskFinish_DailyNotify_onClick");
                return;
            }
            case 2: {
                boolean dailyQuestShown = TaskFinishedWithRecommendListActivity.skipDailyQuest;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                BannerLogger logger = BannerLogger.instance;
                activity.onContinueClick(true);
                return;
            }
            case 3: {
                boolean dailyQuestShown = TaskFinishedWithRecommendListActivity.skipDailyQuest;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                BannerLogger logger3 = BannerLogger.instance;
                activity.onShareClick();
                return;
            }
            default: {
                boolean dailyQuestShown = TaskFinishedWithRecommendListActivity.skipDailyQuest;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                // Toggles the replay: stop it while running, otherwise restart from the first section.
                if (activity.isReplaying()) {
                    // Stopping comes first; the follow-up task then runs with the same taskId.
                    activity.stopReplay();
                    View view2 = activity.getIvReplay();
                    if (view2 != null) {
                        // The follow-up runs later on the UI thread through the view's queue;
                        // nothing is posted if the replay view is null.
                        view2.post(new RunnableTask(19, activity, taskId));
                        return;
                    }
                    return;
                }
                // A null renderer is skipped, and the replay still restarts.
                TaskRenderer value = activity.getTaskRenderer();
                if (value != null) {
                    // The current renderer is replaced by one built from its own task.
                    activity.setTaskRenderer(activity.createRenderer(value.task, 0));
                }
                activity.setReplayIndex(0);
                // The replay restarts with whatever painting task the activity holds at this
                // point.
                activity.startReplay(activity.getPaintingTask());
                return;
            }
        }
    }

    /**
     * Logs the call, passes the intent to an ad-click check, then starts it from the given
     * context; a null intent is still logged but starts nothing.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            context.startActivity(intent);
        }
    }
}
