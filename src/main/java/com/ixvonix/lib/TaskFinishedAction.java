package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The finished screen's lazily made helpers and its picture download; kind picks one. 1: its
 * EventConfig; 2: the DailyTaskHelper; 3: saves the finished picture; 9: the SkinViewModel the skin
 * loads in. Other kinds make nothing.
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
            case 3:
                return savePicture();
            case 9:
                return new ViewModelProvider(this.activity).get(SkinViewModel.class);
            default:
                return null;
        }
    }

    /** Saves the finished picture to the user's photos, off the main thread, with a toast after. */
    private Object savePicture() {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        PaintingTask task = activity.getPaintingTask();
        activity.showLoading();
        SingleSource save = new CallableSingle(() -> {
            String path = new ImageShareCallable(activity, task.id + ".jpg", new ValueHolder(), task).call();
            return GallerySaver.saveToPictures(activity, new File(path), task.id + ".jpg", "image/jpeg");
        }).subscribeOn(RxSchedulers.background);
        new ObservableSubscriber(save, MainThreadScheduler.get(), 0).subscribe(new ActivityResultCallback(activity, 1));
        return Unit.INSTANCE;
    }
}
