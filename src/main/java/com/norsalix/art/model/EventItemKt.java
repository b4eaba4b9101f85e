package com.norsalix.art.model;

/**
 * Event switches beside EventItem: forceHideEvent hides every event whatever the remote settings say.
 */
public final class EventItemKt {
    public static boolean forceHideEvent;

    public static boolean getForceHideEvent() {
        return forceHideEvent;
    }
}
