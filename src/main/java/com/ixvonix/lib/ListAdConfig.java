package com.ixvonix.lib;

/**
 * Where a task list puts its ad rows: the first after firstAdIndex items, then one every adInterval
 * items (0: none by interval).
 */
public final class ListAdConfig {
    private final boolean enabled;
    private final int firstAdIndex;
    private final int adInterval;

    public ListAdConfig(boolean enabled, int firstAdIndex, int adInterval) {
        this.enabled = enabled;
        this.firstAdIndex = firstAdIndex;
        this.adInterval = adInterval;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getFirstAdIndex() {
        return this.firstAdIndex;
    }

    public int getAdInterval() {
        return this.adInterval;
    }
}
