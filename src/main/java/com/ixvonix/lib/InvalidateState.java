package com.ixvonix.lib;

import androidx.paging.DataSource;

/**
 * The paging state a task list keeps across reloads: the last page it asked for (from 1; a reload
 * fetches pages 1 to lastPage again, and at 0 it fetches nothing), whether it shows ad rows, and
 * its current data source, which invalidate() makes reload.
 */
public final class InvalidateState {
    public int lastPage = 1;
    public boolean adsEnabled = true;
    public DataSource dataSource;
    /** Set when the list is to be loaded anew; cleared when its new data source is made. */
    public boolean invalidated;

    public InvalidateState() {
    }

    public InvalidateState(int lastPage) {
        this.lastPage = lastPage;
    }

    public void invalidate() {
        DataSource source = this.dataSource;
        if (source != null) {
            source.invalidate();
        }
    }
}
