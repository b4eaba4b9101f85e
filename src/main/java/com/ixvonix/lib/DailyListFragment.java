package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * The daily pictures by month.
 */
public class DailyListFragment extends Fragment {
    public DailyListAdapter dailyListAdapter;

    /** Each month's header shows whether its month is open now. */
    public static void refresh(DailyListFragment fragment) {
        DailyListAdapter adapter = fragment.dailyListAdapter;
        for (MonthHeaderBinder header : adapter.headers) {
            header.selected = adapter.selectedMonths.contains(header.key);
        }
    }
}
