package com.scwang.smart.refresh.layout;

/**
 * The end of a load of more: whether there is no more data to load.
 */
public final class LoadFinishTask {
    public final SmartRefreshLayout layout;
    public final boolean noMoreData;

    public LoadFinishTask(SmartRefreshLayout layout, boolean noMoreData) {
        this.layout = layout;
        this.noMoreData = noMoreData;
    }
}
