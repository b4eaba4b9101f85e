package com.norsalix.art.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A badge event: the tasks to colour for its badge.
 */
public class BadgeEventInfo {
    /** The events known, by id. */
    public static final Map<String, BadgeEventInfo> badgeInfoMap = new HashMap<>();

    public String id;
    public List<PaintingTaskBrief> resList;
}
