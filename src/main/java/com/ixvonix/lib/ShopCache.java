package com.ixvonix.lib;

/**
 * A cache of task briefs that CacheClearCallback refreshes when one of its tasks has changed.
 */
public interface ShopCache {
    boolean matches(String taskId);

    void refresh(boolean force);
}
