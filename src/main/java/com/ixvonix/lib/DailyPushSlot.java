package com.ixvonix.lib;

/**
 * The daily push: a new picture to colour, a day after the last launch.
 */
public final class DailyPushSlot extends PushSlot {
    public static final DailyPushSlot instance = new DailyPushSlot();

    private DailyPushSlot() {
        super(1 * 86400000L);
    }
}
