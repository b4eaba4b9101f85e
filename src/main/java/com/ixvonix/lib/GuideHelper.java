package com.ixvonix.lib;

/**
 * The app's guides for new users: which guide step each screen has reached.
 */
public final class GuideHelper {
    private GuideHelper() {
    }

    /** Records that the finished screen has been visited, with the guide step reached there. */
    public static void setTaskFinishedVisited(int step) {
        AppHelper.putIntPref(step, "prefTaskFinishedVisited");
    }
}
