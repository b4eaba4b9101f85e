/*
 * Subtitle with at most one cue and one event time, at 0. Before time 0 there are no cues and the
 * next event is index 0. From time 0 on, the stored cue list applies and no further events follow.
 * EMPTY is a shared instance with no cues.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.List;

public final class SingleCueSubtitle implements CueSource {
    public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();
    public final List cues;

    public SingleCueSubtitle() {
        this.cues = Collections.emptyList();
    }

    public SingleCueSubtitle(CueItem cueItem) {
        this.cues = Collections.singletonList(cueItem);
    }

    @Override 
    public final List getCues(long timeUs) {
        // getCues(-1) is empty, while getCues(0) and any later time return the stored list.
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override 
    public final long getEventTime(int i) {
        boolean z = false;
        // Only index 0 is valid, matching the event count of 1. Any other index fails
        // ArgumentChecks.checkArgument.
        if (i == 0) {
            z = true;
        }
        ArgumentChecks.checkArgument(z);
        return 0L;
    }

    @Override 
    public final int getEventTimeCount() {
        return 1;
    }

    @Override 
    public final int getNextEventTimeIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }
}
