package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves the GIF of the finished animation task to the user's photos, off the main thread; the
 * screen shows its loading view meanwhile and a toast of the outcome after.
 */
public final class DownloadAnimationAction implements Function0<Object> {
    public final TaskFinishedWithRecommendListActivity activity;

    public DownloadAnimationAction(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        PaintingTaskBrief brief = activity.getTaskBrief();
        activity.showLoading();
        SingleSource save = new CallableSingle(() -> GallerySaver.saveToPictures(activity,
                new File(PaintingTask.getAnimGif(activity, brief.id)), brief.id + ".gif", "image/gif"))
                .subscribeOn(RxSchedulers.background);
        new ObservableSubscriber(save, MainThreadScheduler.get(), 0).subscribe(new ActivityResultCallback(activity, 1));
        return Unit.INSTANCE;
    }
}
