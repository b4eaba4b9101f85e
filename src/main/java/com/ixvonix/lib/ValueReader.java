package com.ixvonix.lib;

/**
 * Gives the value it holds. (ValueHolder is the screens' mutable holder class.)
 */
public interface ValueReader {
    Object getValue();
}
