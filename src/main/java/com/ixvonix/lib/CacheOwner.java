package com.ixvonix.lib;

/**
 * What a task's work holds while it runs, released when CacheClearCallback ends it.
 */
public interface CacheOwner {
    void release();
}
