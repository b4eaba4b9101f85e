package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.n;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class TaskFinishedClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public TaskFinishedClickListener(TaskFinishedWithRecommendListActivity activity, String taskId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String taskId = this.taskId;
        TaskFinishedWithRecommendListActivity activity = this.activity;
        // Kind 1 opens the daily-notify target, kinds 2 and 3 both share, and any other kind
        // toggles the frame animation.
        switch (kind) {
            case 1: {
                // The static value read here and in the other branches is unused.
                boolean dailyQuestShown = TaskFinishedWithRecommendListActivity.isDailyQuestShown;
                w22.f(activity, "this$0");
                boolean listVisible = PaintingTaskListActivity.isVisible;
                // The wrapper skips a null intent instead of starting an activity.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, n.e(activity, taskId, false, 12));
                String appString = AppStrings.TAG;
                // The event is reported after the launch call, so it is logged even when a null
                // intent launched nothing.
                AppHelper.reportEvent("TaskFinish_DailyNotify_onClick");
                return;
            }
            case 2: {
                boolean dailyQuestShown = TaskFinishedWithRecommendListActivity.isDailyQuestShown;
                w22.f(activity, "this$0");
                w22.f(taskId, "$taskId");
                BannerLogger logger = BannerLogger.INSTANCE;
                activity.onShareClick();
                return;
            }
            case 3: {
                boolean dailyQuestShown = TaskFinishedWithRecommendListActivity.isDailyQuestShown;
                w22.f(activity, "this$0");
                w22.f(taskId, "$taskId");
                BannerLogger logger3 = BannerLogger.INSTANCE;
                activity.onShareClick();
                return;
            }
            default: {
                boolean dailyQuestShown = TaskFinishedWithRecommendListActivity.isDailyQuestShown;
                w22.f(activity, "this$0");
                w22.f(taskId, "$taskId");
                // Toggles the frame animation: stop it while running, otherwise restart from the first frame.
                if (activity.isAnimating) {
                    activity.stopFrameAnimation();
                    View view2 = activity.ivPaintingLeft;
                    if (view2 != null) {
                        // The follow-up runs later on the UI thread through the view's queue;
                        // nothing is posted if the left painting view is null.
                        view2.post(new EventDispatchTask(19, activity, taskId));
                        return;
                    }
                    return;
                }
                // A null task image is skipped, and the animation still restarts.
                TaskImage value = activity.taskImage;
                if (value != null) {
                    value.bind(activity);
                }
                activity.currentIndex = 0;
                activity.startFrameAnimation(activity.paintingTask);
                return;
            }
        }
    }

    /**
     * Null intents are dropped silently. Non-null ones pass through the brand-safety click check
     * before the activity starts.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            context.startActivity(intent);
        }
    }
}
