package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import kotlin.jvm.functions.Function0;

/**
 * The finished screen's lazily made helpers; kind picks one. 1: its EventConfig; 2: the
 * DailyTaskHelper; 9: the SkinViewModel the skin loads in. Other kinds make nothing.
 */
public final class TaskFinishedAction implements Function0<Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public TaskFinishedAction(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                return new EventConfig();
            case 2:
                return new DailyTaskHelper();
            case 9:
                return new ViewModelProvider(this.activity).get(SkinViewModel.class);
            default:
                return null;
        }
    }
}
