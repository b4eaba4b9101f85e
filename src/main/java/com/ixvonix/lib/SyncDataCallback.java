package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameBaseData;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settles one type for SyncManager.syncData once the server's data of it is loaded. With no data
 * on the server, or with believeLocal, this device's data is uploaded. Otherwise the server's data
 * replaces it here, or with mergeWhenLogIn both are merged, stored here and uploaded.
 */
public final class SyncDataCallback implements Callback<ResponseBody> {
    public final Context context;
    public final ErrorListener listener;
    public final String type;
    public final boolean believeLocal;
    public final boolean mergeWhenLogIn;

    public SyncDataCallback(Context context, ErrorListener listener, String type, boolean believeLocal, boolean mergeWhenLogIn) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.believeLocal = believeLocal;
        this.mergeWhenLogIn = mergeWhenLogIn;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        SaveGameBaseData serverData;
        try {
            serverData = SaveGameServer.parseResponse(this.type, response);
        } catch (Exception e) {
            this.listener.onError(e);
            return;
        }
        if (serverData == null || this.believeLocal) {
            SyncManager.uploadDataToOnline(this.context, this.type);
        } else {
            SaveGameBaseData data = this.mergeWhenLogIn
                    ? LocalSaveData.merge(this.type, LocalSaveData.read(this.context, this.type), serverData) : serverData;
            LocalSaveData.write(this.context, this.type, data);
            SyncManager.notifyLocalDataChange(this.type);
            if (this.mergeWhenLogIn) {
                SyncManager.uploadDataToOnline(this.context, this.type);
            }
        }
        this.listener.onSuccess();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        this.listener.onError(t);
    }
}
