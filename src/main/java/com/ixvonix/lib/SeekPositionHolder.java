package com.ixvonix.lib;

/** Set by an extractor to the byte position that reading goes on from. */
public final class SeekPositionHolder {
    public long position;
}
