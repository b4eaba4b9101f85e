package com.ixvonix.lib;

/**
 * The daily list whose months a header opens and closes.
 */
public final class MonthToggleListener {
    public final DailyListFragment fragment;

    public MonthToggleListener(DailyListFragment fragment) {
        this.fragment = fragment;
    }
}
