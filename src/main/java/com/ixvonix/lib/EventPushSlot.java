package com.ixvonix.lib;

/**
 * The event push: the running events, two days after the last launch.
 */
public final class EventPushSlot extends PushSlot {
    public static final EventPushSlot instance = new EventPushSlot();

    private EventPushSlot() {
        super(2 * 86400000L);
    }
}
