package com.ixvonix.lib;

/**
 * A month's header in the daily list; a click (ClickRouter kind 6) opens or closes the month. selected tells whether it is open.
 */
public final class MonthHeaderBinder {
    public final MonthKey key;
    public MonthToggleListener listener;
    public boolean selected;

    public MonthHeaderBinder(String year, String month, MonthToggleListener listener) {
        this.key = new MonthKey(year, month);
        this.listener = listener;
    }
}
