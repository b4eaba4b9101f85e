package com.norsalix.art.model;

import java.util.List;

/**
 * A card event: the tasks whose cards it collects.
 */
public class CardEventInfo {
    public List<PaintingTaskBrief> resList;
}
