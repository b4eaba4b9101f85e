package com.ixvonix.lib;

import android.os.Bundle;

import java.util.Set;

/**
 * The analytics events a listener wants, by name, and the listener.
 */
public final class EventFilter {
    /** Told of an analytics message by id, with its extras. */
    public interface Listener {
        void dispatch(int id, Bundle extras);
    }

    public final Set<String> eventNames;
    public final Listener listener;

    public EventFilter(Set<String> eventNames, Listener listener) {
        this.eventNames = eventNames;
        this.listener = listener;
    }
}
