package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The finished screen's recommendations, as its rewarded-ad callback (PaintingTaskCallback mode 0)
 * drives them: a picture's enter ad is marked shown, and the picture opens.
 */
public abstract class TaskFinishedPresenter implements PaintingTaskContract {
    public abstract void markAdShown(String taskId, boolean isEnterAd);

    public abstract void openTask(PaintingTaskBrief task, boolean fromAd);
}
