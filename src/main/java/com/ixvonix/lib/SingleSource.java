package com.ixvonix.lib;

/**
 * A source of one value that an observer subscribes to.
 */
public interface SingleSource {
    void subscribe(ResultObserver2 observer);
}
