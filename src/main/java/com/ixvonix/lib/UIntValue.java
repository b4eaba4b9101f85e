package com.ixvonix.lib;

/**
 * An unsigned int, boxed: the bits are kept in value.
 */
public final class UIntValue {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }
}
