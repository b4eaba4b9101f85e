package com.ixvonix.lib;

/** Ends a piece of work started for a caller, such as a list's load-more. */
public interface ActionRunner {
    void complete();
}
