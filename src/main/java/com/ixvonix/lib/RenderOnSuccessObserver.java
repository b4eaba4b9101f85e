/*
 * Receives a Boolean from a single-value source and builds a FinishAdStep from the activity, task,
 * source, placement id and that Boolean. The step runs once the activity's finish ad is loaded.
 * Errors are ignored and the subscription handle is not kept.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import kotlin.jvm.internal.Intrinsics;

public final class RenderOnSuccessObserver implements SingleObserver
{
    public final TaskFinishedWithRecommendListActivity activity;
    public final String placementId;
    public final String source;
    public final PaintingTask task;

    public RenderOnSuccessObserver(TaskFinishedWithRecommendListActivity activity, PaintingTask task, String source, String placementId)
    {
        this.activity = activity;
        this.task = task;
        this.source = source;
        this.placementId = placementId;
    }

    @Override
    public final void onError(Throwable e)
    {
    }

    @Override
    public final void onSubscribe(Disposable d)
    {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public final void onSuccess(Object def)
    {
        // The value must be a non-null Boolean; anything else throws ClassCastException or
        // NullPointerException.
        boolean hasAd = ((Boolean) def).booleanValue();
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.FinishAdStep callback =
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.FinishAdStep(activity, task, source, placementId, hasAd);

        activity.setAdLoadedAction(callback);
        // If the finish ad has already loaded, the callback runs now and is cleared. Otherwise it
        // stays on the activity until the ad loads, then runs once and is cleared.
        if (activity.getFinishAd().isLoaded())
        {
            callback.invoke();
            activity.setAdLoadedAction(null);
        }
        else
        {
            activity.getFinishAd().onLoaded = () -> {
                // The identity check makes this callback stale once another one is set or the
                // action is cleared, so it runs at most once and never after a newer onSuccess has
                // replaced it.
                if ((Object) activity.getAdLoadedAction() == callback)
                {
                    callback.invoke();
                    activity.setAdLoadedAction(null);
                }
            };
        }
        if (hasAd)
        {
            BannerLogger.instance.getClass();
        }
    }
}
