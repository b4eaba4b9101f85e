package com.ixvonix.lib;

/**
 * Sends the news likes; its tracker counts the changes the news page shows.
 */
public final class NewsLikeHandler {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public int changes;

        public void notifyChanged() {
            this.changes++;
        }
    }
}
