package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The task-finished screen's ad step, run once its finish ad can be shown (the app's own class
 * under this package name): with an ad for the task (hasAd), the finish ad the header could not show yet is shown.
 */
public final class FinishAdStep implements Function0<Unit> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PaintingTask task;
    public final String source;
    public final String placementId;
    public final boolean hasAd;

    public FinishAdStep(TaskFinishedWithRecommendListActivity activity, PaintingTask task, String source, String placementId, boolean hasAd) {
        this.activity = activity;
        this.task = task;
        this.source = source;
        this.placementId = placementId;
        this.hasAd = hasAd;
    }

    @Override
    public Unit invoke() {
        i0.o("TaskFinishedWithRecommendListActivity", "finish ad " + this.placementId + " from " + this.source + " for " + this.task.getId() + ": " + this.hasAd);
        if (this.hasAd && this.activity.getFinishAdPending()) {
            this.activity.showFinishAd();
        }
        return Unit.INSTANCE;
    }
}
