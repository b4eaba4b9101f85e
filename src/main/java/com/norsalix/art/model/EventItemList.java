package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The current events: the card events, and the theme events (puzzles and badges).
 */
public class EventItemList {
    public List<EventItem> cardEventItemList = new ArrayList<>();
    public List<EventItem> themeEventItemList = new ArrayList<>();
}
