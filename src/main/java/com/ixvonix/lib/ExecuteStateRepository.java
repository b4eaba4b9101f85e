package com.ixvonix.lib;

import com.google.gson.Gson;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The execute states of the tasks, as PaintingTaskStore keeps them; and the user's paintings on this device: their
 * own works and those they collected, liked or reported, kept as JSON in the app's preferences (prefLocalPaintings).
 */
public final class ExecuteStateRepository {
    public static final ExecuteStateRepository INSTANCE = new ExecuteStateRepository();

    private ExecuteStateRepository() {
    }

    public static ArrayList<ExecuteState> getAll() {
        ArrayList<ExecuteState> states = new ArrayList<>();
        synchronized (PaintingTaskStore.class) {
            for (Map.Entry<String, PaintingTaskStore.ExecuteRecord> entry : PaintingTaskStore.executeRecords.entrySet()) {
                states.add(new ExecuteState(entry.getKey(), entry.getValue().status.name()));
            }
        }
        return states;
    }

    public static ArrayList getLocalPaintings() {
        String json = AppHelper.getStringPrefWithContext(AppContextProvider.getContext(), "prefLocalPaintings");
        if (json.isEmpty()) {
            return new ArrayList();
        }
        return new ArrayList(Arrays.asList(new Gson().fromJson(json, PaintingTaskBrief[].class)));
    }

    /** The ids of the paintings the user collected on this device. */
    public static Set<String> getCollectedIds() {
        Set<String> ids = new HashSet<>();
        for (Object brief : getLocalPaintings()) {
            if (((PaintingTaskBrief) brief).isCollect() == 1) {
                ids.add(((PaintingTaskBrief) brief).getId());
            }
        }
        return ids;
    }

    /** Reads the collected ids off the main thread and hands them to the observer on the main thread. */
    public static void runTask(ResultObserver2 observer) {
        new ObservableSubscriber(new CallableSingle(ExecuteStateRepository::getCollectedIds).subscribeOn(RxSchedulers.background), m8.a(), 0)
                .subscribe(observer);
    }
}
