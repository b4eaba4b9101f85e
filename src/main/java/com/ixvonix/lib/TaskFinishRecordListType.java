package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

/** Type token for a list of {@link TaskFinishRecord}. */
public final class TaskFinishRecordListType extends TypeToken<List<? extends TaskFinishRecord>> {
}
