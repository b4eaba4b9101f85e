package com.ixvonix.lib;

/**
 * A cue of a subtitle. EMPTY marks a time at which no cue shows.
 */
public final class CueItem {
    public static final CueItem EMPTY = new CueItem();
}
