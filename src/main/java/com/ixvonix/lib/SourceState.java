package com.ixvonix.lib;

/**
 * The state of a wrapped source: whether it ended.
 */
public final class SourceState {
    public volatile boolean ended;

    public static SourceState create() {
        return new SourceState();
    }
}
