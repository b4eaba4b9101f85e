package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Group;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the collection info the home screen widget refreshed while the finished screen of a task
 * is open: the screen keeps the collection, which decides where Continue goes.
 */
public final class WidgetGroupHandler implements Function1<Object, Unit> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public WidgetGroupHandler(TaskFinishedWithRecommendListActivity activity, String taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public Unit invoke(Object value) {
        Group group = (Group) value;
        com.moloco.sdk.internal.publisher.i0.o("WidgetGroupHandler", "group of " + this.taskId + ": " + (group != null ? group.name : null));
        this.activity.setCollectGroup(group);
        return Unit.INSTANCE;
    }
}
