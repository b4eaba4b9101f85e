package com.ixvonix.lib;

import androidx.paging.DataSource;

/**
 * Makes the community gallery's data sources of one list (listType 1 popular, 0 latest); they share one
 * InvalidateState, so a new source reloads the pages the last one reached.
 */
public final class UgcDataSourceFactory extends DataSource.Factory<Integer, Object> {
    public final int listType;
    public final InvalidateState invalidateState = new InvalidateState();

    public UgcDataSourceFactory(int listType) {
        this.listType = listType;
    }

    @Override
    public DataSource<Integer, Object> create() {
        return new UgcPageDataSource(this.listType, this.invalidateState);
    }
}
