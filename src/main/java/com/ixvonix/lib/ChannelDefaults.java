package com.ixvonix.lib;

/**
 * The state a channel starts in: nothing sent yet.
 */
public final class ChannelDefaults {
    public static final Object initial = new Object();

    private ChannelDefaults() {
    }
}
