// Stand-in: BidMachine SDK's visibility tracker (not served); a tracker for a view, with the share of it
// that counts as visible (x), the time (y) and its name. It tracks nothing here.
package io.bidmachine.internal.utils.visibility;

import android.view.View;

public final class VisibilityTrackerImpl {
    public final float visibleShare;
    public final float time;
    public final String name;
    public final View view;

    private VisibilityTrackerImpl(float visibleShare, float time, String name, View view) {
        this.visibleShare = visibleShare;
        this.time = time;
        this.name = name;
        this.view = view;
    }

    /** The tracker for the view. */
    public static VisibilityTrackerImpl a(float visibleShare, float time, String name, View view) {
        return new VisibilityTrackerImpl(visibleShare, time, name, view);
    }
}
