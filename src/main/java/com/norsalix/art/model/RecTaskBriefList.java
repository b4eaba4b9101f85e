package com.norsalix.art.model;

import java.util.List;

/**
 * The server's list of recommended task briefs.
 */
public class RecTaskBriefList {
    public List<PaintingTaskBrief> fullList;
}
