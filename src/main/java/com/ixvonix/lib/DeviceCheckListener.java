package com.ixvonix.lib;

/**
 * Hears what SyncManager.checkDeviceInfo found on the server: no device yet (first login), this
 * device, another device, or an error.
 */
public interface DeviceCheckListener {
    void onFirstLogin();

    void onSameDevice();

    void onOtherDevice();

    void onError(Throwable e);
}
