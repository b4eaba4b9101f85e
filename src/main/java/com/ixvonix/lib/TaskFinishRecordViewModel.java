package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The records of the tasks finished so far, kept as JSON in the app's preferences
 * (prefTaskFinishRecords), oldest first.
 */
public final class TaskFinishRecordViewModel extends AndroidViewModel {
    private final MutableLiveData<ArrayList<TaskFinishRecord>> finishRecords = new MutableLiveData<>();

    public TaskFinishRecordViewModel(Application application) {
        super(application);
    }

    /** The records, read when first asked for; an empty list when none are kept. */
    public LiveData<ArrayList<TaskFinishRecord>> getFinishRecords() {
        if (this.finishRecords.getValue() == null) {
            String json = AppHelper.getStringPrefWithContext(getApplication(), "prefTaskFinishRecords");
            List<TaskFinishRecord> records = new Gson().fromJson(json, new TaskFinishRecordListToken().getType());
            this.finishRecords.setValue(records != null ? new ArrayList<>(records) : new ArrayList<>());
        }
        return this.finishRecords;
    }
}
