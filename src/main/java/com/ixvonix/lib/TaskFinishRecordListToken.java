/*
 * Lets Gson read and write List<TaskFinishRecord> with its element type kept.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListToken extends TypeToken<List<TaskFinishRecord>> {
}
