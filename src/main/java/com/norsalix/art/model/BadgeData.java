package com.norsalix.art.model;

/**
 * The server's answer about one badge.
 */
public class BadgeData {
    public Badge badge;

    public Badge getBadge() {
        return this.badge;
    }
}
