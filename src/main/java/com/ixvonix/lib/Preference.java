package com.ixvonix.lib;

/**
 * A row of WorkDatabase's preference table.
 */
public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
