package com.ixvonix.lib;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

/**
 * Subclassing keeps the List<TaskFinishRecord> type argument readable at runtime despite erasure.
 */
public final class TaskFinishRecordListToken extends TypeReference<List<TaskFinishRecord>> {
}
