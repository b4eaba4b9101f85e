package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs SyncManager.syncAllData once the server's device record is loaded: every data type with a
 * store on this device is synced. When this device logged in last its data is the newest and is
 * kept; otherwise both sides are merged. Progress goes to 100 as the types finish; then this
 * device is recorded on the server and the listener hears once, with the first error if any.
 * Everything here runs on the main thread, where Retrofit delivers.
 */
public final class SyncAllCallback implements DataListener {
    public final FragmentActivity activity;
    public final ErrorListener listener;
    public final boolean isNetworkAvailable;
    private int finished;
    private Throwable firstError;

    public SyncAllCallback(FragmentActivity activity, ErrorListener listener, boolean isNetworkAvailable) {
        this.activity = activity;
        this.listener = listener;
        this.isNetworkAvailable = isNetworkAvailable;
    }

    @Override
    public void onDeviceInfo(SaveGameBaseData data) {
        boolean sameDevice = data instanceof SaveGameDeviceInfo
                && SyncManager.getDeviceId(this.activity).equals(((SaveGameDeviceInfo) data).getInstanceId());
        List<String> types = new ArrayList<>();
        for (String type : SyncTypes.getAll()) {
            if (LocalSaveData.hasStore(type)) {
                types.add(type);
            }
        }
        for (String type : types) {
            SyncManager.syncData(this.activity, new ErrorListener() {
                @Override
                public void onError(Throwable e) {
                    typeFinished(types.size(), e);
                }

                @Override
                public void onSuccess() {
                    typeFinished(types.size(), null);
                }
            }, type, sameDevice, !sameDevice);
        }
    }

    /** Without a network the load's own error says less than this. */
    @Override
    public void onException(RuntimeException e) {
        this.listener.onError(this.isNetworkAvailable ? e : new Throwable("Network not available", e));
    }

    private void typeFinished(int total, Throwable error) {
        this.finished++;
        if (this.firstError == null) {
            this.firstError = error;
        }
        SyncManager.setSyncProgress(this.finished * 100 / total);
        if (this.finished < total) {
            return;
        }
        SyncManager.uploadDataToOnline(this.activity, "type_device_info");
        if (this.firstError != null) {
            this.listener.onError(this.firstError);
        } else {
            this.listener.onSuccess();
        }
    }
}
