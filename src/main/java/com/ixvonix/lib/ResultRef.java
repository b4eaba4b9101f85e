package com.ixvonix.lib;

/** Holds the last result a callback received. */
public final class ResultRef {
    public Object value;
}
