package com.ixvonix.lib;

import android.os.Bundle;

/**
 * A reported event as EventReportActivity lists it: its name and parameters.
 */
public final class EventEntry {
    public final String name;
    public final Bundle params;

    public EventEntry(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
