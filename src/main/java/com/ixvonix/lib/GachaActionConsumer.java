package com.ixvonix.lib;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.view.RewardNotifyView;

/**
 * Receives the finished screen's background work; kind picks what it was. Kind 1: the constellations
 * event's count of finished tasks, shown in the screen's reward notice when the screen's task
 * (taskId) counted.
 */
public final class GachaActionConsumer implements SingleObserver {
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public GachaActionConsumer(int kind, TaskFinishedWithRecommendListActivity activity, String taskId) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        RewardNotifyView notifyView = this.activity.getRewardNotifyView();
        int count = (Integer) value;
        if (notifyView != null && count > 0 && !"Null".equals(this.taskId)) {
            notifyView.show(this.activity.getString(StringIds.constellation_finish_count, count));
        }
    }

    @Override
    public void onError(Throwable error) {
        i0.M("GachaActionConsumer", "constellation count of " + this.taskId, error);
    }
}
