package com.ixvonix.lib;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

/** One track of a group that a renderer may play, with the selector's view of it. */
public abstract class BaseTrackCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;

    public BaseTrackCandidate(int rendererIndex, int trackIndex, TrackGroup trackGroup) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
    }

    /** 0 when the track may not be selected, 1 for a fixed selection, 2 when it may also adapt. */
    public abstract int getRank();

    /** Whether the player may switch between this track and the other one while playing. */
    public abstract boolean isSameTrack(BaseTrackCandidate track);
}
