package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.norsalix.art.model.SaveGameBaseData;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The saved game's side of the login and of the server: whether a user is signed in, the uploads
 * running, and the loads of saved data. Retrofit delivers the loads on the main thread.
 */
public final class SaveGameServer {
    /** Uploads still running, by type. Lock the map itself to read or change it. */
    public static final LinkedHashMap<String, Integer> pendingWriteCounts = new LinkedHashMap<>();

    private SaveGameServer() {
    }

    /** True while a Google account is signed in on this device. */
    public static boolean isLoggedIn(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    /** Loads the server's device record (type_device_info): the device that logged in last. */
    public static void loadServerData(Context context, DataListener listener) {
        AuthApiProvider.INSTANCE.getAuthApi().getData("type_device_info").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                SaveGameBaseData deviceInfo;
                try {
                    deviceInfo = parseResponse("type_device_info", response);
                } catch (Exception e) {
                    listener.onException(new RuntimeException(e));
                    return;
                }
                listener.onDeviceInfo(deviceInfo);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onException(new RuntimeException(t));
            }
        });
    }

    /** Loads the server's data of one type; parseResponse reads it. */
    public static void loadData(Context context, String type, Callback<ResponseBody> callback) {
        AuthApiProvider.INSTANCE.getAuthApi().getData(type).enqueue(callback);
    }

    /** The data of the type in a load's response, or null when the server has none. */
    public static SaveGameBaseData parseResponse(String type, Response<ResponseBody> response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("load " + type + " failed: " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        return LocalSaveData.parse(type, body == null ? "" : body.string());
    }

    /** Runs the loader's sync of its type of saved data; its callback hears the end. */
    public static void load(Context context, SavedGameLoader loader) {
        SyncManager.syncData(context, loader.callback, loader.type, false, true);
    }
}
