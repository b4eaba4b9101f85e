package com.ixvonix.lib;

/**
 * The last sync's state ("SYNCED", "FAILED", ...) and the time of the last successful one, as
 * "yyyy-MM-dd HH:mm" ("" when there was none).
 */
public final class SyncState {
    public final String state;
    public final String time;

    public SyncState(String state, String time) {
        this.state = state;
        this.time = time;
    }
}
