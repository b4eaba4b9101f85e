package com.ixvonix.lib;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the server's device record for SyncManager; kind picks the job.
 * <ul>
 * <li>2, checkDeviceInfo (target the DeviceCheckListener, extra the Context): tells the listener
 * whether no device, this device or another device logged in last.</li>
 * <li>3, uploadAllDataToOnline (target the FragmentActivity, extra the ErrorListener): the load
 * showed the server can be reached; every type with a store on this device, the device info last,
 * is then uploaded in turn off the main thread, moving the progress to 100, and the listener
 * hears on the main thread.</li>
 * </ul>
 */
public final class ServerDataCallback implements DataListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ServerDataCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onDeviceInfo(SaveGameBaseData data) {
        if (this.kind == 2) {
            checkDevice((DeviceCheckListener) this.target, (Context) this.extra, data);
        } else {
            FragmentActivity activity = (FragmentActivity) this.target;
            ErrorListener listener = (ErrorListener) this.extra;
            RxSchedulers.background.scheduleDirect(() -> {
                uploadAll(activity);
                MainThreadScheduler.get().scheduleDirect(listener::onSuccess);
            });
        }
    }

    @Override
    public void onException(RuntimeException e) {
        if (this.kind == 2) {
            com.moloco.sdk.internal.publisher.i0.o("k04", "checkDeviceInfo, onFail " + e.getMessage());
            ((DeviceCheckListener) this.target).onError(e);
        } else {
            ((ErrorListener) this.extra).onError(e);
        }
    }

    private static void checkDevice(DeviceCheckListener listener, Context context, SaveGameBaseData data) {
        if (data == null) {
            com.moloco.sdk.internal.publisher.i0.o("k04", "checkDeviceInfo, first log in");
            listener.onFirstLogin();
        } else if (!(data instanceof SaveGameDeviceInfo)) {
            com.moloco.sdk.internal.publisher.i0.o("k04", "checkDeviceInfo, not SaveGameDeviceInfo");
            listener.onError(new Throwable("checkDeviceInfo, not SaveGameDeviceInfo"));
        } else if (SyncManager.getDeviceId(context).equals(((SaveGameDeviceInfo) data).getInstanceId())) {
            com.moloco.sdk.internal.publisher.i0.o("k04", "checkDeviceInfo, onLogInOnSameDevice");
            listener.onSameDevice();
        } else {
            com.moloco.sdk.internal.publisher.i0.o("k04", "checkDeviceInfo, onAlreadyLogInOnAnotherDevice");
            listener.onOtherDevice();
        }
    }

    /** Blocks: each upload runs its request on this thread. */
    private static void uploadAll(Context context) {
        List<String> types = new ArrayList<>();
        for (String type : SyncTypes.getAll()) {
            if (LocalSaveData.hasStore(type)) {
                types.add(type);
            }
        }
        types.add("type_device_info");
        for (int i = 0; i < types.size(); i++) {
            String type = types.get(i);
            SyncManager.uploadData(context, type, LocalSaveData.read(context, type), null, () -> {
            });
            SyncManager.setSyncProgress((i + 1) * 100 / types.size());
        }
    }
}
