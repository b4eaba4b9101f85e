package com.norsalix.art.activity;

/**
 * Launch state shared by the screens.
 */
public final class LaunchFlags {
    /** Set while a launch to the task list is still to come. */
    public static boolean pendingLaunch;

    private LaunchFlags() {
    }
}
