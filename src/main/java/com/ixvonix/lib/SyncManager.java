/*
 * Coordinates syncing of saved-game data between local storage and a server, keyed by type strings
 * such as "type_hint". Several entry points share one gate: remote config must enable log-in and
 * the user must be logged in, otherwise a Throwable goes to the listener. Past the gate, the work
 * is handed to SaveGameServer loads, a coroutine task, an Rx task or the job scheduler. uploadData
 * serializes, gzips and posts one type synchronously while keeping
 * SaveGameServer.pendingWriteCounts in step, notifyLocalDataChange refreshes in-memory models
 * after a type's local data changes, and sync state and progress are published through lazily
 * built LiveData models.
 */
package com.ixvonix.lib;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.request.AuthApi;
import com.norsalix.art.service.SavedGamesJobService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public final class SyncManager {
    /**
     * Lazily created model that holds the last sync state and time; setLastSyncState posts to it.
     */
    public static final LazyValue syncStateHolder = new LazyValue<>(HolderFactory.SYNC_STATE);
    /**
     * Lazily created model that holds sync progress; setSyncProgress posts to it.
     */
    public static final LazyValue syncProgressHolder = new LazyValue<>(HolderFactory.SYNC_PROGRESS);
    /**
     * Per-type count of uploadDataToOnline requests, guarded by synchronizing on the map itself.
     */
    public static final HashMap pendingUploadCounts = new HashMap();

    public static final void notifyAllLocalDataChanges() {
        // Calls notifyLocalDataChange once for each type string returned by SyncTypes.getAll.
        Iterator it = ((List) SyncTypes.getAll()).iterator();
        while (it.hasNext()) {
            notifyLocalDataChange((String) it.next());
        }
    }

    /**
     * Blocking upload: call.execute() runs the network request on the calling thread, so this must
     * run off the Android main thread. Every path that returns normally ends by invoking
     * finishListener: not logged in, unknown type, failed response, caught exception, or success.
     */
    public static final void uploadData(Context context, String type, SaveGameBaseData data, SnapshotListener snapshotListener, FinishListener finishListener) {
        com.moloco.sdk.internal.publisher.i0.o("k04", "uploadData, " + type + ", " + data);
        Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        snapshot: {
            // Unlike the other entry points, only the log-in check applies here; the remote
            // enableLogIn flag is not read.
            if (!SaveGameServer.isLoggedIn(context)) {
                com.moloco.sdk.internal.publisher.i0.L("com.ixvonix.lib.af2", "writeSnapshot not login");
            } else {
                com.moloco.sdk.internal.publisher.i0.o("com.ixvonix.lib.af2", "writeSnapshot " + type + " " + data);
                boolean counted = false;
                try {
                    // LoganSquare turns the data object into a JSON string, which is sent as-is
                    // for most types.
                    String dataString = LoganSquare.serialize(data);
                    Call<EventReportResult> call = null;
                    byte[] compressed;
                    // The serialized data is gzipped and stored in a file for the multipart uploads.
                    if (dataString != null && !dataString.isEmpty()) {
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        OutputStream gzipStream = new GZIPOutputStream(byteStream);
                        gzipStream.write(dataString.getBytes(StandardCharsets.UTF_8));
                        gzipStream.close();
                        compressed = byteStream.toByteArray();
                    } else {
                        compressed = null;
                    }
                    // The snapshot path is the base file's path with the type appended once more.
                    // For example, a base path ending in "saved_type_hint" becomes one ending in
                    // "saved_type_hinttype_hint".
                    File baseFile = FileHelper.getFile(context, "saved_".concat(type));
                    File snapshotFile = new File(baseFile.getAbsolutePath() + type);
                    // try-with-resources closes the file stream even when the write throws.
                    try (FileOutputStream fileStream = new FileOutputStream(snapshotFile)) {
                        fileStream.write(compressed);
                        fileStream.flush();
                    }
                    // The gzipped file is sent as a multipart part named "value", but only the
                    // type_resource and type_execute cases use it; every other case posts the
                    // plain JSON string.
                    RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"),
                            snapshotFile);
                    MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("value", snapshotFile.getName(),
                            body);
                    // A type string matching no case leaves call null.
                    switch (type) {
                        case "type_settings":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postSetting("type_settings", dataString);
                                break;
                            }
                        case "type_shared_preference":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postSharedPreference("type_shared_preference", dataString);
                                break;
                            }
                        case "type_achievement":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postAchievement("type_achievement", dataString);
                                break;
                            }
                        case "type_ad_ticket":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postAdTicketCount("type_ad_ticket", dataString);
                                break;
                            }
                        case "type_device_info":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postDeviceInfo("type_device_info", dataString);
                                break;
                            }
                        case "type_gift":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postGift("type_gift", dataString);
                                break;
                            }
                        case "type_hint":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postHints("type_hint", dataString);
                                break;
                            }
                        case "type_my_work":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.putMyWorkDara("type_my_work", dataString);
                                break;
                            }
                        case "type_diamond":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postDiamondCount("type_diamond", dataString);
                                break;
                            }
                        case "type_resource":
                            call = AuthApiProvider.INSTANCE.getAuthApi().postResourceState("type_resource", part);
                            break;
                        case "type_unlock_task":
                            {
                                AuthApi api = AuthApiProvider.INSTANCE.getAuthApi();
                                call = api.postUnlockTaskInfo("type_unlock_task", dataString);
                                break;
                            }
                        case "type_execute":
                            call = AuthApiProvider.INSTANCE.getAuthApi().postExecuteStates("type_execute", part);
                            break;
                        default:
                            break;
                    }
                    // With no request to send, the labeled break skips the counters entirely and
                    // goes straight to finishListener.
                    if (call == null) {
                        com.moloco.sdk.internal.publisher.i0.L("com.ixvonix.lib.af2",
                                "writeSnapshot call is null. ".concat(type));
                        break snapshot;
                    }
                    // Counts the writes of this type that are still running.
                    LinkedHashMap writeCounts = SaveGameServer.pendingWriteCounts;
                    synchronized (writeCounts) {
                        Integer count = (Integer) writeCounts.get(type);
                        // A type with no entry starts from 0, so the first write in flight stores
                        // 1.
                        writeCounts.put(type, (count != null ? count.intValue() : 0) + 1);
                    }
                    // Set only after the increment, so the decrement below removes exactly what
                    // was added.
                    counted = true;
                    Response response = call.execute();
                    // A non-2xx response is only logged: there is no retry and no exception.
                    if (!response.isSuccessful()) {
                        com.moloco.sdk.internal.publisher.i0.L("com.ixvonix.lib.af2",
                                "writeSnapshot failed response " + response.code() + " " + response.message());
                    } else {
                        EventReportResult result = (EventReportResult) response.body();
                        if (result == null) {
                            com.moloco.sdk.internal.publisher.i0.L("com.ixvonix.lib.af2",
                                    "writeSnapshot failed: requestResult is null " + response);
                        } else if (result.getErrorCode() != 0) {
                            com.moloco.sdk.internal.publisher.i0.L("com.ixvonix.lib.af2",
                                    "writeSnapshot failed: requestResult is " + result);
                        }
                    }
                } catch (Exception e) {
                    com.moloco.sdk.internal.publisher.i0.q("com.ixvonix.lib.af2", "writeSnapshot error " + e.getMessage());
                    CrashReporter.report(e);
                }
                LinkedHashMap writeCounts = SaveGameServer.pendingWriteCounts;
                synchronized (writeCounts) {
                    Integer count = (Integer) writeCounts.get(type);
                    // For example, a count of 2 for a counted write leaves 1; a negative result is
                    // clamped to 0 before it is stored.
                    int remaining = (count != null ? count.intValue() : 0) - (counted ? 1 : 0);
                    // An exception thrown before the increment still reaches here, and then takes
                    // nothing off another call's count.
                    writeCounts.put(type, remaining >= 0 ? remaining : 0);
                }
            }
        }
        finishListener.invoke();
    }

    /**
     * Increments the type's request count before the gate, so rejected requests are counted as
     * well. A missing entry becomes 1.
     */
    public static final void uploadDataToOnline(Context context, String type) {
        HashMap counts = pendingUploadCounts;
        synchronized (counts) {
            Integer count = (Integer) counts.get(type);
            counts.put(type, (count == null ? Integer.valueOf(0) : count).intValue() + 1);
        }
        UploadCompleteCallback callback = new UploadCompleteCallback(type, context);
        com.moloco.sdk.internal.publisher.i0.o("k04", "uploadDataToOnline " + type);
        // Gate failures are reported to the callback synchronously, on the caller's thread.
        if (!isLogInEnabled()) {
            callback.onError(new Throwable("Log in not enabled"));
        } else if (!SaveGameServer.isLoggedIn(context)) {
            callback.onError(new Throwable("Not log in yet"));
        } else {
            // The upload itself runs as an UploadDataTask coroutine in a new scope on the main
            // dispatcher, with the callback receiving its outcome.
            CollectionsUtil.launch(CoroutineSupport.newScope(MainDispatcher.get()), null, 0, new UploadDataTask(context, type, callback), 3);
        }
    }

    public static void checkDeviceInfo(Context context, DeviceCheckListener deviceCheckListener) {
        com.moloco.sdk.internal.publisher.i0.o("k04", "checkDeviceInfo");
        if (!isLogInEnabled()) {
            deviceCheckListener.onError(new Throwable("Log in not enabled"));
        } else if (!SaveGameServer.isLoggedIn(context)) {
            deviceCheckListener.onError(new Throwable("Not log in yet"));
        } else {
            // Past the gate, the server data is loaded, and the listener is reached through a
            // ServerDataCallback built with 2.
            SaveGameServer.loadServerData(context, new ServerDataCallback(2, deviceCheckListener, context));
        }
    }

    /**
     * Returns the stored device id when the preference exists, or "" if its stored value reads
     * back as null. Otherwise it generates a random UUID and stores it, so later calls return that
     * same id.
     */
    public static String getDeviceId(Context context) {
        if (AppHelper.containsPref(context, "prefSavedGameDeviceId")) {
            String storedId = AppHelper.getStringPrefWithContext(context, "prefSavedGameDeviceId");
            return storedId == null ? "" : storedId;
        }
        String uuid = UUID.randomUUID().toString();
        AppHelper.putStringPrefWithContext(context, "prefSavedGameDeviceId", uuid);
        return uuid;
    }

    /**
     * Reads the remote-config flag that the log-in gate of every sync entry point checks first.
     */
    public static boolean isLogInEnabled() {
        Boolean enableLogIn = RemoteConfig.enableLogIn;
        return enableLogIn.booleanValue();
    }

    /**
     * The same two ValueRef holders are passed to both the callable and the observer, so both work
     * on the same pair of values.
     */
    public static void loadDataAsync(Context context, DataLoadListener listener) {
        ValueRef firstRef = new ValueRef();
        ValueRef secondRef = new ValueRef();
        TaskCallable callable = new TaskCallable(context, firstRef, secondRef);
        // The task runs on the background scheduler and its result is observed on the main scheduler.
        ObservableSubscriber single = new CallableSingle(callable).subscribeOn(RxSchedulers.background);
        Scheduler mainScheduler = MainThreadScheduler.get();
        // The Single built on the background scheduler is wrapped so that LocalDataObserver is
        // notified on the main-thread scheduler.
        new ObservableSubscriber(single, mainScheduler, 0).subscribe(new LocalDataObserver(listener, firstRef, secondRef));
    }

    /**
     * Refreshes whatever in-memory state depends on a type's local data. Unknown types, and types
     * with no model to refresh, return without doing anything.
     */
    public static void notifyLocalDataChange(String type) {
        com.moloco.sdk.internal.publisher.i0.o("k04", "notifyLocalDataChange " + type);
        // Dispatches on the string's hash, and each case then confirms the match with equals in
        // case of a hash collision.
        switch (type.hashCode()) {
            case -1773805688:
                // type_settings, type_shared_preference and type_device_info have nothing to
                // refresh here; the case returns either way.
                type.equals("type_settings");
                return;
            case -612957392:
                type.equals("type_shared_preference");
                return;
            case -593594966:
                if (type.equals("type_achievement")) {
                    AchievementHolder.instance.getValue().reload();
                    return;
                }
                return;
            case 410545010:
                type.equals("type_device_info");
                return;
            case 518981397:
                if (type.equals("type_gift")) {
                    PaintingTaskManager.Companion taskManager = PaintingTaskManager.Companion;
                    PaintingTaskManager.refreshAllTaskLists();
                    return;
                }
                return;
            case 519011436:
                if (type.equals("type_hint")) {
                    HintCountModel hintModel = HintCounts.instance.getValue();
                    hintModel.getClass();
                    // The hint count is reread from preferences, defaulting to 0. setValue applies
                    // it at once, which LiveData allows only on the main thread.
                    int count = AppHelper.getPrefs().getInt("prefRewardHintCount", 0);
                    hintModel.count.setValue(count);
                    return;
                }
                return;
            case 574388671:
                if (type.equals("type_my_work")) {
                    PaintingTaskManager.Companion taskManager = PaintingTaskManager.Companion;
                    PaintingTaskManager.refreshInitializedModules();
                    return;
                }
                return;
            case 720272719:
                if (type.equals("type_diamond")) {
                    DiamondCountModel diamondModel = DiamondCounts.instance.getValue();
                    diamondModel.getClass();
                    int count = AppHelper.getPrefs().getInt("prefDiamondCount", 0);
                    // postValue queues the diamond count for the main thread, so this case can run
                    // from any thread.
                    diamondModel.count.postValue(count);
                    return;
                }
                return;
            case 745465715:
                if (type.equals("type_resource")) {
                    PaintingTaskManager.Companion taskManager = PaintingTaskManager.Companion;
                    PaintingTaskManager.refreshInitializedModules();
                    return;
                }
                return;
            case 1092214811:
                if (type.equals("type_unlock_task")) {
                    // Every stored task state is marked changed before the initialized modules are
                    // refreshed, so the refresh sees all of them as updated.
                    Iterator it = PaintingTaskStore.taskStates.entrySet().iterator();
                    while (it.hasNext()) {
                        ((TaskState) ((Map.Entry) it.next()).getValue()).markChanged(true);
                    }
                    PaintingTaskManager.Companion taskManager = PaintingTaskManager.Companion;
                    PaintingTaskManager.refreshInitializedModules();
                    return;
                }
                return;
            case 2040615792:
                if (type.equals("type_execute")) {
                    PaintingTaskManager.Companion taskManager = PaintingTaskManager.Companion;
                    PaintingTaskManager.refreshInitializedModules();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Records the sync state and its time string in preferences and posts both to the sync-state
     * model. Any exception is logged and the model is left unchanged.
     */
    public static void setLastSyncState(Context context, String state) {
        com.moloco.sdk.internal.publisher.i0.o("k04", "setLastSyncState ".concat(state));
        SyncStateModel model = (SyncStateModel) syncStateHolder.getValue();
        model.getClass();
        try {
            String timeString = "";
            // Only "SYNCED" stamps the current time as "yyyy-MM-dd HH:mm"; any other state keeps
            // the previously stored time string, with null becoming "".
            String storedTime = "SYNCED".equals(state) ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis())) : AppHelper.getStringPrefWithContext(context, "prefLastSyncTimeString");
            if (storedTime != null) {
                timeString = storedTime;
            }
            // Preferences are written only when the value actually differs from what is stored.
            if (!state.equals(AppHelper.getStringPrefWithContext(context, "prefLastSyncState"))) {
                AppHelper.putStringPrefWithContext(context, "prefLastSyncState", state);
            }
            if (!timeString.equals(AppHelper.getStringPrefWithContext(context, "prefLastSyncTimeString"))) {
                AppHelper.putStringPrefWithContext(context, "prefLastSyncTimeString", timeString);
            }
            // postValue delivers the new state on the main thread, whatever thread this runs on.
            model.state.postValue(new SyncState(state, timeString));
        } catch (Exception e) {
            com.moloco.sdk.internal.publisher.i0.o(SyncStateModel.TAG, e.getMessage());
        }
    }

    /**
     * Publishes a progress value to the progress model; syncAllData and uploadAllDataToOnline
     * reset it to 0 before they start.
     */
    public static void setSyncProgress(int progress) {
        com.moloco.sdk.internal.publisher.i0.o("k04", "setSyncProgress " + progress);
        MutableLiveData progressData = ((SyncProgressModel) syncProgressHolder.getValue()).progress;
        try {
            progressData.postValue(Integer.valueOf(progress));
        } catch (Exception unused) {
            progressData.setValue(Integer.valueOf(progress));
        }
    }

    /**
     * Asks for the type's data to be synced with the server: SavedGamesJobService runs the sync once a network is
     * up, off the main thread. A request replaces the one still waiting.
     */
    public static void requestSync(Context context, String type) {
        PersistableBundle extras = new PersistableBundle();
        // The job service reads the type from the extras under "extra_type".
        extras.putString("extra_type", type);
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Every type is scheduled under the same JOB_ID, so a request for one type also replaces a
        // waiting request for a different type.
        scheduler.schedule(new JobInfo.Builder(SavedGamesJobService.JOB_ID, new ComponentName(context, SavedGamesJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setExtras(extras).build());
    }

    /**
     * Past the gate, this loads the server data for one type and hands the believeLocal and
     * mergeWhenLogIn flags, unchanged, to SyncDataCallback.
     */
    public static void syncData(Context context, ErrorListener listener, String type, boolean believeLocal, boolean mergeWhenLogIn) {
        if (!isLogInEnabled()) {
            listener.onError(new Throwable("Log in not enabled"));
        } else if (!SaveGameServer.isLoggedIn(context)) {
            listener.onError(new Throwable("Not log in yet"));
        } else {
            com.moloco.sdk.internal.publisher.i0.o("k04", "sync " + type + " believeLocal=" + believeLocal + " mergeWhenLogIn=" + mergeWhenLogIn);
            SaveGameServer.loadData(context, type, new SyncDataCallback(context, listener, type, believeLocal, mergeWhenLogIn));
        }
    }

    /**
     * Past the gate, this resets progress to 0 and loads all server data into a SyncAllCallback,
     * which receives isNetworkAvailable.
     */
    public static void syncAllData(FragmentActivity context, ErrorListener errorListener, boolean isNetworkAvailable) {
        com.moloco.sdk.internal.publisher.i0.o("k04", "syncAllData");
        if (!isLogInEnabled()) {
            errorListener.onError(new Throwable("Log in not enabled"));
        } else if (!SaveGameServer.isLoggedIn(context)) {
            errorListener.onError(new Throwable("Not log in yet"));
        } else {
            setSyncProgress(0);
            SaveGameServer.loadServerData(context, new SyncAllCallback(context, errorListener, isNetworkAvailable));
        }
    }

    public static void uploadAllDataToOnline(FragmentActivity activity, ErrorListener errorListener) {
        com.moloco.sdk.internal.publisher.i0.o("k04", "uploadAllDataToOnline");
        if (!isLogInEnabled()) {
            errorListener.onError(new Throwable("Log in not enabled"));
        } else if (!SaveGameServer.isLoggedIn(activity)) {
            errorListener.onError(new Throwable("Not log in yet"));
        } else {
            setSyncProgress(0);
            // Uses the same ServerDataCallback type as checkDeviceInfo, but built with 3 and the
            // activity.
            SaveGameServer.loadServerData(activity, new ServerDataCallback(3, activity, errorListener));
        }
    }

    /**
     * This overload and the next differ only in the context type; both check device info through a
     * DeviceInfoCheckCallback for the given type.
     */
    public static void checkDeviceInfoForContext(Context context, String type) {
        checkDeviceInfo(context, new DeviceInfoCheckCallback(context, type));
    }

    public static void checkDeviceInfoForActivity(AppCompatActivity activity, String type) {
        checkDeviceInfo(activity, new DeviceInfoCheckCallback(activity, type));
    }
}
