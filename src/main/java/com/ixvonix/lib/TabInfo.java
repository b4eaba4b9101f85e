package com.ixvonix.lib;

/**
 * The tabs of the task list.
 */
public enum TabInfo {
    /** The library's galleries. */
    DEFAULT(com.norsalix.art.R.string.tab_library),
    /** The daily tasks and check-in. */
    TASKS(com.norsalix.art.R.string.tab_tasks);

    /** The tab's title (a string resource). */
    public final int title;

    TabInfo(int title) {
        this.title = title;
    }
}
