package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A picture clicked outside a gallery card: once its stored status is known, the brief takes it
 * and the click goes on as a card's click, already reported.
 */
public final class TaskInfoObserver implements Observer<Object> {
    public final LiveData<?> liveData;
    public final AppCompatActivity activity;
    public final PaintingTaskBrief task;
    public final PaintingTaskPresenter presenter;
    public final HostFragment fragment;
    public final long clickTime;

    public TaskInfoObserver(LiveData<?> liveData, AppCompatActivity activity, PaintingTaskBrief task,
            PaintingTaskPresenter presenter, HostFragment fragment, long clickTime) {
        this.liveData = liveData;
        this.activity = activity;
        this.task = task;
        this.presenter = presenter;
        this.fragment = fragment;
        this.clickTime = clickTime;
    }

    @Override
    public void onChanged(Object status) {
        this.liveData.removeObserver(this);
        this.task.setExecuteStatus((ExecuteStatus) status);
        this.presenter.openClickedTask(this.task, this.activity);
    }
}
