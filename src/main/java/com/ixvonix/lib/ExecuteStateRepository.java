package com.ixvonix.lib;

import com.google.gson.Gson;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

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
}
