package com.norsalix.art.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The event report sent to the app server: counts per task or event name.
 */
public class EventReport {
    public Map<String, ReportEventItem> events = new HashMap<>();

    public Map<String, ReportEventItem> getEvents() {
        return this.events;
    }
}
