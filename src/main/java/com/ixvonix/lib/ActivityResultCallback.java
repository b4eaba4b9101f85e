/*
 * Routes the outcome of a single-value load back into the screen that started it, with kind
 * choosing both the branch and the screen class the target must have. onSubscribe hands the
 * disposable to the task-finished activity for kinds 0 and 1. onSuccess sends a text result to
 * dispatchText for those kinds and a list into SearchActivity for the rest. onError hides the
 * loading UI, shows a toast and reports the failure for kinds 0 and 1. A target whose class does
 * not match its kind fails with ClassCastException at the first callback.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 handles a shared video, kind 1 a downloaded painting, any other kind search results.
public final class ActivityResultCallback implements SingleObserver {
    public final int kind;
    /**
     * Kinds 0 and 1 cast this to TaskFinishedWithRecommendListActivity; every other kind casts it
     * to SearchActivity.
     */
    public final BaseActivity target;

    public ActivityResultCallback(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(Throwable th) {
        int kind = this.kind;
        BaseActivity target = this.target;
        switch (kind) {
            case 0: {
                com.moloco.sdk.internal.publisher.i0.z("TaskFinishedWithRecommendListActivity", "video error " + th);
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) target;
                activity.showLoadingAd(false);
                View view = activity.getVideoProgressBar();
                // A null progress bar is skipped, and the toast and the report still run.
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                SourceTypeConfig.makeToastFromRes(activity, StringRes.toast_message_share_video_fail, 0).show();
                EventParams.report("type", "Failed to share video", "ErrorMessage_onCreate");
                return;
            }
            case 1: {
                // Unlike kind 0, the download failure goes to CrashReporter and no progress bar is
                // touched.
                CrashReporter.report(th);
                TaskFinishedWithRecommendListActivity activity2 = (TaskFinishedWithRecommendListActivity) target;
                activity2.showLoadingAd(false);
                SourceTypeConfig.makeToastFromRes(activity2, StringRes.toast_message_download_fail, 0).show();
                EventParams.report("extra_type", "Download painting to SD card failed", "ErrorMessage_onCreate");
                return;
            }
            // Search errors are ignored, leaving searchItems as it was.
            default:
                return;
        }
    }

    /**
     * onSuccess calls this only for kinds 0 and 1, so its default branch serves the download
     * result.
     */
    public final void dispatchText(String str) {
        int kind = this.kind;
        BaseActivity target = this.target;
        switch (kind) {
            case 0: {
                // Throws on a null result before any view changes.
                Intrinsics.checkNotNullParameter(str, "t");
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) target;
                View view = activity.getIvVideo();
                if (view != null) {
                    view.setEnabled(true);
                }
                activity.setVideoReady(true);
                activity.showLoadingAd(false);
                View view2 = activity.getVideoProgressBar();
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                // Runs only after the loading UI is cleared and the video button is re-enabled and
                // marked ready.
                activity.shareVideo(str);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "t");
                TaskFinishedWithRecommendListActivity activity2 = (TaskFinishedWithRecommendListActivity) target;
                activity2.showLoadingAd(false);
                SourceTypeConfig.makeToastFromRes(activity2, StringRes.toast_message_download_complete, 0).show();
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int kind = this.kind;
        BaseActivity target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(disposable, "d");
                ((TaskFinishedWithRecommendListActivity) target).setLoadSubscription(disposable);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(disposable, "d");
                ((TaskFinishedWithRecommendListActivity) target).setLoadSubscription(disposable);
                return;
            // Search results keep no disposable on the screen, so nothing here holds this
            // subscription.
            default:
                Intrinsics.checkNotNullParameter(disposable, "d");
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                dispatchText((String) obj);
                return;
            case 1:
                dispatchText((String) obj);
                return;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "t");
                SearchActivity searchActivity = (SearchActivity) target;
                // The list is stored before the model check, so it stays set even when the check
                // below throws.
                searchActivity.searchItems = list;
                if (searchActivity.model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                SearchViewModel.search("", list);
                return;
        }
    }
}
