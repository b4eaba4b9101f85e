package com.norsalix.art.model;

import java.util.List;

/**
 * A badge event: the tasks to colour for its badge.
 */
public class BadgeEventInfo {
    public List<PaintingTaskBrief> resList;
}
