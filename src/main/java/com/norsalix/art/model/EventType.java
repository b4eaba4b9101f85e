package com.norsalix.art.model;

/**
 * The kinds of event; type is the value an EventItem carries.
 */
public enum EventType {
    CARD(1),
    PUZZLE(2),
    BADGE(3),
    PRINCESS(4);

    public final int type;

    EventType(int type) {
        this.type = type;
    }
}
