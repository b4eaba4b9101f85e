package com.norsalix.art.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A card event: the tasks whose cards it collects.
 */
public class CardEventInfo {
    /** The events known, by id. */
    public static final Map<String, CardEventInfo> cardInfoMap = new HashMap<>();

    public String id;
    public List<PaintingTaskBrief> resList;
}
