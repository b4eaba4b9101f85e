package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A daily badge: from when it opens (milliseconds) and the pictures to paint for it.
 */
public class DailyBadgeInfo {
    public String id;
    public long minOpenTimeStamp;
    public List<PaintingTaskBrief> allPaintList = new ArrayList<>();

    public long getMinOpenTimeStamp() {
        return this.minOpenTimeStamp;
    }

    public List<PaintingTaskBrief> getAllPaintList() {
        return this.allPaintList;
    }
}
