package com.norsalix.art.model;

/**
 * The server's answer to an event request; eventItem is null when there is no such event.
 */
public class EventItemResponse {
    public EventItem eventItem;
}
