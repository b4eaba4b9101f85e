package com.ixvonix.lib;

/**
 * The return push for users away for three days.
 */
public final class ReturnPushSlot extends PushSlot {
    public static final ReturnPushSlot instance = new ReturnPushSlot();

    private ReturnPushSlot() {
        super(3 * 86400000L);
    }
}
