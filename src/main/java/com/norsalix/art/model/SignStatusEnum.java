package com.norsalix.art.model;

/**
 * A check-in day's state: still to come, the day to check in now, or checked in.
 */
public enum SignStatusEnum {
    SIGN_STATUS_DISABLED(0),
    SIGN_STATUS_ENABLED(1),
    SIGN_STATUS_SIGNED(2);

    private final int value;

    SignStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
