package com.ixvonix.lib;

/** Holds one value, set after it is made. */
public final class StateFlowHolder {
    public Object value;
}
