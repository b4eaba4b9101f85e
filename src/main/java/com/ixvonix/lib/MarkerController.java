package com.ixvonix.lib;

/**
 * Runs a marker's action when executed (CheckInRewardInitializer kind 1).
 */
public final class MarkerController {
    public final Runnable action;

    public MarkerController(Runnable action) {
        this.action = action;
    }

    public void execute() {
        this.action.run();
    }
}
