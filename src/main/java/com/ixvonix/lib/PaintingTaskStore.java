package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ResourceStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * The painting tasks' stored state, by task id: how far each task has been executed and the
 * status of its resources.
 */
public final class PaintingTaskStore {
    /** One task's execute state. */
    public static final class ExecuteRecord {
        public final long id;
        public String executedData;
        public ExecuteStatus status;
        public int sectionCount;
        public int lastSection;
        public boolean needLockColor;

        ExecuteRecord(long id) {
            this.id = id;
        }
    }

    public static final Map<String, ExecuteRecord> executeRecords = new HashMap<>();
    public static final Map<String, ResourceStatus> resourceStatuses = new HashMap<>();
    private static long lastRecordId;

    private PaintingTaskStore() {
    }

    public static synchronized void updateResourceStatus(String taskId, ResourceStatus status) {
        resourceStatuses.put(taskId, status);
    }

    /**
     * Stores the task's execute state, creating its record on the first update, and returns the
     * record id.
     */
    public static synchronized long updateExecuteStatus(String taskId, String executedData, ExecuteStatus status,
                                                        int sectionCount, int lastSection, boolean needLockColor) {
        ExecuteRecord record = executeRecords.get(taskId);
        if (record == null) {
            record = new ExecuteRecord(++lastRecordId);
            executeRecords.put(taskId, record);
        }
        record.executedData = executedData;
        record.status = status;
        record.sectionCount = sectionCount;
        record.lastSection = lastSection;
        record.needLockColor = needLockColor;
        return record.id;
    }
}
