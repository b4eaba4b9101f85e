package com.ixvonix.lib;

/** A track the selector ranks against others of its kind. */
public interface RankedTrack {
    int compareWith(RankedTrack other);
}
