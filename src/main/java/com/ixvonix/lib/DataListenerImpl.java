package com.ixvonix.lib;

import com.norsalix.art.model.SaveGameBaseData;

/**
 * A listener told only whether a task's work succeeded.
 */
public abstract class DataListenerImpl implements DataListener {
    @Override
    public void onDeviceInfo(SaveGameBaseData data) {
    }

    @Override
    public void onException(RuntimeException e) {
    }

    @Override
    public abstract void onLoaded(boolean loaded);
}
