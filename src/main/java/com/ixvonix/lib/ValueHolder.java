package com.ixvonix.lib;

/**
 * Mutable holder for one value, shared between a screen and the listeners it creates.
 */
public final class ValueHolder {
    public Object value;
}
