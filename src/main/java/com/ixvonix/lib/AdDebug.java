package com.ixvonix.lib;

/** The ad log's level. */
public final class AdDebug {
    public static int level;

    private AdDebug() {
    }
}
