package com.ixvonix.lib;

/** The callbacks of a mediated ad (kind: the ad's format). */
public abstract class AdCallbacksBase {
    public final int kind;

    protected AdCallbacksBase(int kind) {
        this.kind = kind;
    }
}
