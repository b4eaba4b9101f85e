package com.ixvonix.lib;

/** Hears that a list was scrolled to its end; it calls finish once it is done. */
public interface LoadMoreListener {
    void onLoadMore(ActionRunner finish);
}
