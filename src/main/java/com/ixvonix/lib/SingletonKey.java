/*
 * Cache key for which every instance equals every other and all share one hash.
 */
package com.ixvonix.lib;

public final class SingletonKey implements CacheKey {

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof SingletonKey;
  }

  @Override
  public final int hashCode() {
    return SingletonKey.class.hashCode();
  }
}
