package com.norsalix.art.model;

import java.util.List;

/**
 * The server's list of painting task briefs.
 */
public class PaintingTaskBriefList {
    public List<PaintingTaskBrief> fullList;
    /** 1 for a list that shows no ad rows. */
    public int taskType;
    /** The transfer row: its picture, its link and its place in the list, counted from 1 (0: none). */
    public String transferImg;
    public String transferUrl;
    public int transferIndex;

    public List<PaintingTaskBrief> getFullList() {
        return this.fullList;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public String getTransferImg() {
        return this.transferImg;
    }

    public String getTransferUrl() {
        return this.transferUrl;
    }

    public int getTransferIndex() {
        return this.transferIndex;
    }
}
