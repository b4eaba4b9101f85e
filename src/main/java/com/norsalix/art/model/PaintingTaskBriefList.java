package com.norsalix.art.model;

import java.util.List;

/**
 * The server's list of painting task briefs.
 */
public class PaintingTaskBriefList {
    public List<PaintingTaskBrief> fullList;

    public List<PaintingTaskBrief> getFullList() {
        return this.fullList;
    }
}
