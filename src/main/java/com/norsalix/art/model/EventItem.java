package com.norsalix.art.model;

/**
 * An event of the event pages: its id, its EventType value and its time window.
 */
public class EventItem {
    public String id;
    public int type;
    /** Start time in seconds; null when the server gave none. */
    public Long startAt;
    public String startDate;
    public String endDate;
    /** Developer settings: the card event to debug ("" for none), and whether every puzzle event is open. */
    public static String debuggingCardEventKey = "";
    public static boolean debuggingAllPuzzleEvent;

    public EventItem() {
    }

    public EventItem(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getId() {
        return this.id;
    }
}
