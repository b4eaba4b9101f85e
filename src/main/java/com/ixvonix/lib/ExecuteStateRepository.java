package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.Map;

/**
 * The execute states of the tasks, as PaintingTaskStore keeps them.
 */
public final class ExecuteStateRepository {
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
}
