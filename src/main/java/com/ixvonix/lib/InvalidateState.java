package com.ixvonix.lib;

/**
 * What a paged list keeps across its data sources: the last page loaded, which a new source reloads up to after an
 * invalidate.
 */
public final class InvalidateState {
    /** 1 at first, so that the first load fetches page 1. */
    public int lastPage = 1;
}
