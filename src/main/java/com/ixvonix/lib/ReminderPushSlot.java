package com.ixvonix.lib;

/**
 * The reminder push for users away for five days.
 */
public final class ReminderPushSlot extends PushSlot {
    public static final ReminderPushSlot instance = new ReminderPushSlot();

    private ReminderPushSlot() {
        super(5 * 86400000L);
    }
}
