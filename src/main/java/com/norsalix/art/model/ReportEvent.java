package com.norsalix.art.model;

/**
 * One event as posted to the report server.
 */
public class ReportEvent {
    public String name;
    /** The event's parameters as text. */
    public String params;
    /** When it was reported, in seconds. */
    public long time;
    /** The key the server files the device's events under. */
    public String key;

    public ReportEvent(String name, String params, long time, String key) {
        this.name = name;
        this.params = params;
        this.time = time;
        this.key = key;
    }
}
