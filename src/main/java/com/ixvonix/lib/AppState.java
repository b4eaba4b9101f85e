package com.ixvonix.lib;

/**
 * App-wide flags.
 */
public final class AppState {
    /** Set when a new library task list was posted, so pages showing the library know to refresh. */
    public static boolean libraryChanged;

    private AppState() {
    }
}
