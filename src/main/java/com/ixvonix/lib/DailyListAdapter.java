package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The daily list's months: their headers, and the months open.
 */
public final class DailyListAdapter {
    public final Set<MonthKey> selectedMonths = new HashSet<>();
    public final List<MonthHeaderBinder> headers = new ArrayList<>();
}
