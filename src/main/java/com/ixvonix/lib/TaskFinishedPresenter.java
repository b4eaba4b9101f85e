package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The finished screen's recommendations, as its rewarded-ad callback (PaintingTaskCallback mode 0)
 * and its continue ad (UnlockTaskAction) drive them: a picture's ad is marked shown, and the picture opens.
 */
public final class TaskFinishedPresenter implements PaintingTaskContract {
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedPresenter(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    /** A locked picture plays a rewarded ad; once it has rewarded and closed, the picture opens. */
    public void showAd(PaintingTaskBrief task) {
        this.activity.setLoadingAdVisible(true);
        WatchAdListener.play(this.activity, new PaintingTaskCallback(this.activity, this, task, 0));
    }

    /** The picture's ad was shown: it counts as unlocked by an ad (kept in the app's database too). */
    public void markAdShown(String taskId, boolean isEnterAd) {
        UnlockTaskInfo info = new UnlockTaskInfo(taskId, "ad");
        this.activity.getUnlockTaskInfoList().add(info);
        PaintingDataBase.getInstance().unlockDao().insert(info);
    }

    public void openTask(PaintingTaskBrief task, boolean fromAd) {
        this.activity.openTask(task);
    }

    // The finished screen's cards have no collect overlay, hint, upload or gallery page, and RecommendItemClickListener
    // opens them.
    @Override
    public void checkActivity() {
    }

    @Override
    public void collect(int[] location, PaintingTaskBrief taskBrief, int position, boolean done, Bitmap bitmap, boolean collected) {
    }

    @Override
    public void setOverlayVisible(boolean highlightVisible, View view1, View view2) {
    }

    @Override
    public void reloadModel() {
    }

    @Override
    public void uploadTask(PaintingTaskBrief taskBrief, boolean isUpload) {
    }

    @Override
    public void scrollTo(float x, float y) {
    }

    @Override
    public void logLocation(Point point, PaintingTaskBrief taskBrief) {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onImageClick(int position, PaintingTaskBrief taskBrief) {
    }

    @Override
    public void onTaskSelected(PaintingTaskBrief taskBrief) {
    }

    @Override
    public void unlockHalloweenPics() {
    }

    @Override
    public void onTaskClick(int position, PaintingTaskBrief taskBrief) {
    }
}
