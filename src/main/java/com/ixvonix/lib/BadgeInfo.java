package com.ixvonix.lib;

/**
 * A badge of the badge page: its key, whether the user has obtained it, and when.
 */
public class BadgeInfo {
    public final String key;
    public final boolean obtained;
    public final long obtainedTime;

    public BadgeInfo(String key, boolean obtained, long obtainedTime) {
        this.key = key;
        this.obtained = obtained;
        this.obtainedTime = obtainedTime;
    }

    public boolean isObtained() {
        return this.obtained;
    }
}
