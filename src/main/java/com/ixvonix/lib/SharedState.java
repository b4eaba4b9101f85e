package com.ixvonix.lib;

/**
 * The state shared app-wide through PaintingTaskManager.getSharedState; made once, on first use.
 */
public final class SharedState {
    public static volatile SharedState instance;
}
