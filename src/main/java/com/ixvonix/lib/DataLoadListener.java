package com.ixvonix.lib;

/**
 * Told by SyncManager.loadDataAsync, on the main thread, once the stored sync state is back in
 * the sync state model.
 */
public interface DataLoadListener {
    void onLoaded();
}
