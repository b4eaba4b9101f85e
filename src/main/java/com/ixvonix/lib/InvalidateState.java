package com.ixvonix.lib;

/**
 * What a paged list keeps across its data sources: the last page loaded, which a new source reloads up to after an
 * invalidate.
 */
public final class InvalidateState {
    public int lastPage;
}
