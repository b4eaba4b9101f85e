package com.ixvonix.lib;

/**
 * What a badge fragment reaches its page through: the owner, whose closer ends the badge activity.
 */
public final class BadgePageController {
    public final Owner owner = new Owner();

    public static final class Owner {
        public ActivityCloser closer;
    }
}
