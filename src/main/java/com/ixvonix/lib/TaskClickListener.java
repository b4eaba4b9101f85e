package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Where a click on a task of a result list goes; from is "search" or "recommend".
 */
public interface TaskClickListener {
    void onTaskClick(PaintingTaskBrief brief, String from);
}
