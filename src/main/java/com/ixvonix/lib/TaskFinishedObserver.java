package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Observes the finished screen's data; kind picks what. 0: the recommended tasks (a
 * ResourceState), shown in the list once loaded. 1: the pictures of the module the screen was opened
 * from, which give its group and next picture. 2: the finish records, which may bring the daily
 * joy popup. 3: the subscription state: a subscriber has every task unlocked, and the list drops
 * its locks. 4: the store's events: after a purchase no more ads show on the screen. 5: the
 * collected pictures changed, so the list is drawn again.
 */
public final class TaskFinishedObserver implements Observer<Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public TaskFinishedObserver(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        RecommendListAdapter adapter = activity.getRecommendListAdapter();
        switch (this.kind) {
            case 0: {
                ResourceState<?> state = (ResourceState<?>) value;
                if (state.status == LoadState.SUCCESS && adapter != null) {
                    adapter.setTaskBriefs((List<PaintingTaskBrief>) state.data);
                } else if (state.status == LoadState.ERROR) {
                    i0.q("TaskFinishedObserver", "recommend list failed: " + state.message);
                }
                break;
            }
            case 1: {
                // The module's pictures (month rows aside): its group, and the first one not finished is next.
                Set<String> finished = AppHelper.getStringSetPrefWithContext(activity, "prefTaskFinishIdSet");
                Group group = new Group();
                group.name = activity.getIntent().getStringExtra("extra_module_key");
                PaintingTaskBrief next = null;
                for (PaintingTaskBrief brief : (List<PaintingTaskBrief>) value) {
                    if (brief.getId().isEmpty()) {
                        continue;
                    }
                    group.taskCount++;
                    if (finished.contains(brief.getId())) {
                        group.finishCount++;
                    } else if (next == null) {
                        next = brief;
                    }
                }
                activity.setModuleKey(group.name);
                activity.setCollectGroup(group);
                activity.setNextTaskBrief(next);
                break;
            }
            case 2:
                TaskFinishedWithRecommendListActivity.showDailyJoyPopup(activity, (ArrayList<TaskFinishRecord>) value);
                break;
            case 3: {
                boolean subscribed = Boolean.TRUE.equals(value);
                activity.setAllTasksUnlocked(subscribed);
                if (adapter != null) {
                    adapter.isSubscribed = subscribed;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 4:
                if ("purchased".equals(value)) {
                    TaskFinishedWithRecommendListActivity.canShowAd = false;
                }
                break;
            case 5:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
