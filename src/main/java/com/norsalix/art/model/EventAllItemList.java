package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * All current events, of every type.
 */
public class EventAllItemList {
    public List<EventItem> eventItemList = new ArrayList<>();
}
