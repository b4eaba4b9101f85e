package com.ixvonix.lib;

import android.content.Context;

/**
 * Uploads this device's data of one type once SyncManager.checkDeviceInfo has answered. After
 * a first login this device is recorded on the server too. When another device logged in last,
 * the server holds its newer data, which is left alone.
 */
public final class DeviceInfoCheckCallback implements DeviceCheckListener {
    public final Context context;
    public final String type;

    public DeviceInfoCheckCallback(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onFirstLogin() {
        SyncManager.uploadDataToOnline(this.context, "type_device_info");
        SyncManager.uploadDataToOnline(this.context, this.type);
    }

    @Override
    public void onSameDevice() {
        SyncManager.uploadDataToOnline(this.context, this.type);
    }

    @Override
    public void onOtherDevice() {
        com.moloco.sdk.internal.publisher.i0.o("k04", "not uploading " + this.type + ": logged in on another device");
    }

    @Override
    public void onError(Throwable e) {
        com.moloco.sdk.internal.publisher.i0.o("k04", "checkDeviceInfo for " + this.type + " failed " + e.getMessage());
    }
}
