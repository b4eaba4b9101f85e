package com.facebook;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.ResultEmitter;
import com.ixvonix.lib.ResultSource;

import java.util.HashSet;

/**
 * Saves a gift task (the app's own class under this package name): the task id joins the bonus
 * tasks that the bonus list shows, and the number of bonus tasks is emitted.
 */
public final class k implements ResultSource {
    public final String taskId;
    public final int kind;

    public k(String taskId, int kind) {
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public void loadTasks(ResultEmitter emitter) {
        HashSet<String> bonusTasks = AppHelper.getStringSetPref("prefBonusTaskIdSet");
        bonusTasks.add(this.taskId);
        AppHelper.putStringSetPref("prefBonusTaskIdSet", bonusTasks);
        emitter.emitSuccess((long) bonusTasks.size());
    }
}
