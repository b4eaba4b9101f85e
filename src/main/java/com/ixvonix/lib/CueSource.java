package com.ixvonix.lib;

import java.util.List;

/**
 * A subtitle: the cues to show at a time, and the sorted times (in microseconds) at which they
 * change.
 */
public interface CueSource {
    List getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    /** The index of the first event time after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);
}
