package com.ixvonix.lib;

/**
 * The news items of the news page.
 */
public final class NewsStore {
    public static int stableId;

    private NewsStore() {
    }
}
