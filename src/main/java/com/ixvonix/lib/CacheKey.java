package com.ixvonix.lib;

/**
 * A key of a cache.
 */
public interface CacheKey {
}
