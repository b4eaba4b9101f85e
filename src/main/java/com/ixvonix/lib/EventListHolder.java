package com.ixvonix.lib;

/**
 * The event list of a page; its adapter gets the loaded events (DispatchingCallback 19).
 */
public class EventListHolder {
    public EventRecommendAdapter eventAdapter;
}
