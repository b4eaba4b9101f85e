package com.ixvonix.lib;

/**
 * A value set by one piece of work and read by another that runs after it.
 */
public final class ValueRef {
    public Object value;
}
