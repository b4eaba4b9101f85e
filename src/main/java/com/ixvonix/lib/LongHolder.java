package com.ixvonix.lib;

/**
 * A long that can be changed after it is handed on.
 */
public final class LongHolder {
    public long value;
}
