package com.ixvonix.lib;

import java.util.AbstractSet;

/**
 * Guava's base of entry-set views; the kind tells the views apart.
 */
public abstract class AbstractEntrySet extends AbstractSet {
    public final int kind;

    protected AbstractEntrySet(int kind) {
        this.kind = kind;
    }
}
