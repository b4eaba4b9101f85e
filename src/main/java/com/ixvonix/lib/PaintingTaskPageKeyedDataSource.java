/*
 * Feeds a paged painting-task list. It fetches pages from the task-list API, sets each task's
 * status from locally stored execution state, and filters the tasks by list key and preferences.
 * It then inserts placeholder entries for ads and for a transfer entry. loadInitial refetches
 * every page from 1 up to the shared InvalidateState.lastPage and merges them, and loadAfter
 * records its page key there before fetching, so a new source reloads every page already reached.
 * Both loaders send items through prepareTasks before inserting, and they report LOADING, then
 * SUCCESS or ERROR, on loadState; loadBefore does nothing, so pages are only appended.
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.moloco.sdk.internal.publisher.i0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.TransferInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public final class PaintingTaskPageKeyedDataSource extends PageKeyedDataSource {
    /**
     * Selects the list on the server. Compared against fixed keys, it also picks the API client,
     * the ad offset and which filters prepareTasks applies.
     */
    public final String listKey;
    public final boolean hideCompleted;
    public final boolean showGifts;
    /**
     * loadAfter writes lastPage and loadInitial reads it back as its page count, so the object
     * must outlive this source for a reload to keep its depth. Its adsEnabled flag gates ad
     * placeholders.
     */
    public final InvalidateState pagingState;
    /**
     * Updated with postValue because loads run on a background thread.
     */
    public final MutableLiveData loadState = new MutableLiveData<>();
    public final ListAdConfig adConfig;
    public final int firstAdIndex;
    public final int adInterval;

    public PaintingTaskPageKeyedDataSource(String listKey, boolean hideCompleted, boolean showGifts,
            InvalidateState pagingState) {
        this.listKey = listKey;
        this.hideCompleted = hideCompleted;
        this.showGifts = showGifts;
        this.pagingState = pagingState;
        // Read once per source. With no ad config both positions default to 0, so loadAfter
        // inserts nothing because its interval must be positive; both loaders also require
        // adConfig to be non-null before inserting ads.
        this.adConfig = AppHelper.getAppConfig(AppContextProvider.getContext()).getListAdConfig();
        this.firstAdIndex = adConfig != null ? adConfig.getFirstAdIndex() : 0;
        this.adInterval = adConfig != null ? adConfig.getAdInterval() : 0;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        String listKey = this.listKey;
        List empty = Collections.emptyList();
        // Recording this key in lastPage before the request means a later loadInitial reloads
        // through this page even if this load fails.
        Integer key = (Integer) params.key;
        pagingState.lastPage = key;
        int size = params.requestedLoadSize;
        i0.z("ub3", "loadAfter -> key: " + key + ", size: " + size + " ");
        loadState.postValue(LoadState.LOADING);
        PaintingTaskBriefList result;
        try {
            Response response = createPageCall(key, size).execute();
            if (!response.isSuccessful()) {
                i0.L("ub3", "PaintingTaskPageKeyedDataSource.onFailure " + response.message());
                // Failures still pass the next key to the callback, so paging moves past a bad
                // page instead of retrying it. Callers learn of the error only through loadState.
                callback.onResult(empty, key + 1);
                loadState.postValue(LoadState.ERROR);
                return;
            }
            ResultData data = (ResultData) response.body();
            if (data == null) {
                i0.o("ub3", "Null request response");
                callback.onResult(empty, key + 1);
                loadState.postValue(LoadState.ERROR);
                return;
            }
            result = (PaintingTaskBriefList) data.data;
            i0.o("ub3", "PaintingTaskPageKeyedDataSource.data: " + result);
        } catch (Exception e) {
            callback.onResult(empty, key + 1);
            loadState.postValue(LoadState.ERROR);
            return;
        }
        try {
            // A response whose data field is null counts as success with no items.
            if (result == null) {
                callback.onResult(empty, key + 1);
                loadState.postValue(LoadState.SUCCESS);
                return;
            }
            int taskType = result.getTaskType();
            // Caches the task type per list key; a task type of 1 also suppresses ad placeholders
            // below.
            TaskListCache.taskTypes.put(listKey, result.getTaskType());
            if (DeveloperActivity.debugEnabled) {
                // In debug mode each brief's bundle is tagged with the page it came from.
                for (PaintingTaskBrief brief : result.getFullList()) {
                    brief.getBundle().putInt("page", key);
                }
            }
            List list = prepareTasks(result.getFullList());
            i0.o("ub3", "loadAfter -> success: " + listKey + " " + list.size());
            // Ad placeholders are only inserted when ads are allowed for this list
            if (!list.isEmpty() && pagingState.adsEnabled && taskType != 1 && GlobalState.enabled
                    && adConfig != null && adConfig.isEnabled()) {
                int adInterval = this.adInterval;
                if (adInterval > 0) {
                    ArrayList withAds = ListUtils.toMutableList((Collection) list);
                    // The empty key and one other fixed key shift every ad slot one place to the
                    // right.
                    int offset = !Objects.equals(listKey, "") && !Objects.equals(listKey, "KmWcXonF4A") ? 0 : 1;
                    // Slots are filled from the last one down, so each insert leaves lower indices
                    // unchanged. Example: 10 tasks, interval 4, offset 0 and firstAdIndex 2 start
                    // at position 8, put ads at 8 and 4, and stop at 0. If rounding plus the
                    // offset passes the end (8 tasks with offset 1 gives 9), the start steps back
                    // one interval to 5.
                    int position = list.size() / adInterval * adInterval + offset;
                    if (position > list.size()) {
                        position -= adInterval;
                    }
                    for (; position > firstAdIndex; position -= adInterval) {
                        // Placeholder entry built from nulls and zeros, with 3 in its sixteenth
                        // constructor argument where the transfer entry below uses 5.
                        withAds.add(position,
                                new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0,
                                null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L,
                                0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null,
                                -32769, 8191, null));
                    }
                    list = withAds;
                }
            }
            callback.onResult(list, key + 1);
            loadState.postValue(LoadState.SUCCESS);
        } catch (Exception e) {
            callback.onResult(empty, key + 1);
            loadState.postValue(LoadState.ERROR);
        }
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params,
            PageKeyedDataSource.LoadInitialCallback callback) {
        String listKey = this.listKey;
        int lastPage = pagingState.lastPage;
        int size = params.requestedLoadSize;
        StringBuilder builder = new StringBuilder("loadInitial -> size: ");
        builder.append(size).append(" ").append(lastPage).append(" ");
        i0.o("ub3", builder.append(this).toString());
        loadState.postValue(LoadState.LOADING);
        try {
            ArrayList list = new ArrayList<>();
            TransferInfo transferInfo = new TransferInfo(null, null, 0, 7, null);
            // The page count comes from the shared state. If it is 0 or below, the loop runs zero
            // times, the list stays empty and the load is reported as an error.
            int pageCount = pagingState.lastPage;
            int taskType = 0;
            // Pages are fetched one after another on this thread. A failed or null page is logged
            // and skipped, so the merged list holds the pages that succeeded, in page order.
            for (int page = 1; page <= pageCount; page++) {
                i0.o("ub3", "loadInitial -> key: " + page);
                Response response = createPageCall(page, size).execute();
                if (response.isSuccessful()) {
                    ResultData data = (ResultData) response.body();
                    if (data == null) {
                        i0.o("ub3", "Null request response, " + listKey + " page " + page);
                    } else {
                        PaintingTaskBriefList result = (PaintingTaskBriefList) data.data;
                        i0.o("ub3", "PaintingTaskPageKeyedDataSource.data: " + result);
                        if (result != null) {
                            // Each page with data overwrites taskType and the transfer fields, so
                            // the last such page decides them. The stored index is one below the
                            // server's value.
                            taskType = result.getTaskType();
                            transferInfo.setTransferUrl(result.getTransferUrl());
                            transferInfo.setTransferImg(result.getTransferImg());
                            transferInfo.setTransferIndex(result.getTransferIndex() - 1);
                            TaskListCache.taskTypes.put(listKey, result.getTaskType());
                            if (DeveloperActivity.debugEnabled) {
                                for (PaintingTaskBrief brief : result.getFullList()) {
                                    brief.getBundle().putInt("page", page);
                                }
                            }
                            list.addAll((Collection) result.getFullList());
                        }
                    }
                } else {
                    int code = response.code();
                    ResponseBody errorBody = response.errorBody();
                    i0.L("ub3", "PaintingTaskPageKeyedDataSource.onFailure " + listKey + " page " + page + " " + code
                            + " " + (errorBody != null ? errorBody.string() : null) + " " + response.message());
                }
            }
            if (list.isEmpty()) {
                i0.o("ub3", "loadInitial -> failed: " + listKey + " " + pagingState.lastPage);
                // An empty merge counts as an error even when every request succeeded, unlike
                // loadAfter, which treats an empty page as success.
                notifyLoadError(callback, new Throwable("list is empty"));
                return;
            }
            List result = prepareTasks(list);
            i0.o("ub3", "loadInitial -> success: " + listKey + " " + result.size());
            // Ad placeholders are only inserted when ads are allowed for this list
            if (!result.isEmpty() && pagingState.adsEnabled && taskType != 1 && GlobalState.enabled
                    && adConfig != null && adConfig.isEnabled()) {
                int firstAdIndex = this.firstAdIndex;
                int adInterval = this.adInterval;
                // Either setting alone is enough here, whereas loadAfter requires a positive
                // interval.
                if (adInterval > 0 || firstAdIndex > 0) {
                    ArrayList withAds = ListUtils.toMutableList((Collection) result);
                    int offset;
                    if (!Objects.equals(listKey, "") && !Objects.equals(listKey, "KmWcXonF4A")) {
                        offset = 0;
                    } else {
                        offset = 1;
                    }
                    // Repeating slots are used only when there are more tasks than firstAdIndex
                    // plus one interval; with the numbers below, 8 or fewer tasks get only the
                    // first slot.
                    if (adInterval > 0 && result.size() > firstAdIndex + adInterval) {
                        // Slots are spaced from firstAdIndex rather than from 0. Example: 20
                        // tasks, firstAdIndex 3, interval 5 and offset 0 give position = 17 / 5 *
                        // 5 + 3 = 18. Ads go at 18, 13 and 8, and the loop stops at 3, which the
                        // block below fills.
                        int position = (result.size() - firstAdIndex) / adInterval * adInterval + firstAdIndex + offset;
                        if (position > result.size()) {
                            position -= adInterval;
                        }
                        for (; position > firstAdIndex + offset; position -= adInterval) {
                            withAds.add(position,
                                    new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0,
                                    null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0,
                                    0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L,
                                    null, -32769, 8191, null));
                        }
                    }
                    // This runs after the repeating inserts, which all lie above it, so its index
                    // still matches the original order. It is capped at the original size, so a
                    // short list gets this ad at its end.
                    if (firstAdIndex > 0) {
                        int position = firstAdIndex + offset;
                        withAds.add(position > result.size() ? result.size() : position,
                                new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0,
                                null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L,
                                0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null,
                                -32769, 8191, null));
                    }
                    result = withAds;
                }
            }
            // The transfer entry goes in after the ads, so its index counts the ad placeholders
            // too.
            if (!result.isEmpty() && transferInfo.isEnable()) {
                ArrayList withTransfer = ListUtils.toMutableList((Collection) result);
                result = withTransfer;
                int transferIndex = transferInfo.getTransferIndex();
                PaintingTaskBrief brief = new PaintingTaskBrief(null, null, null, null, null, null, null, null, null,
                        null, 0, null, 0, 0, 0, 5, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L,
                        0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, -32769, 8191,
                        null);
                brief.setTransferImg(transferInfo.getTransferImg());
                brief.setTransferUrl(transferInfo.getTransferUrl());
                withTransfer.add(transferIndex, brief);
            }
            // Position 0 and next key lastPage + 1, so the following loadAfter continues after the
            // last page reloaded here.
            callback.onResult(result, 0, pagingState.lastPage + 1);
            loadState.postValue(LoadState.SUCCESS);
        } catch (Exception e) {
            // Any exception, including one from the merge or the inserts, ends in the same
            // empty-result error path.
            notifyLoadError(callback, e);
        }
    }

    /**
     * Only one fixed key uses the alternate CommonApi, which is read while holding the
     * ApiClientHolder.INSTANCE lock; every other key uses the default client. The returned Call
     * has not run yet, and both loaders execute it synchronously.
     */
    public final Call createPageCall(int page, int size) {
        if (Objects.equals(listKey, "AldNqOY7JM")) {
            CommonApi apiService;
            synchronized (ApiClientHolder.INSTANCE) {
                apiService = (CommonApi) ApiClientHolder.alternateApi.getValue();
            }
            return com.facebook.appevents.AppRequests.taskListCall(apiService, listKey, page, size);
        }
        return com.facebook.appevents.AppRequests.taskListCall(ApiClientHolder.INSTANCE.getCommonApi(), listKey, page, size);
    }

    /**
     * Gives paging an empty first page with next key 2, so a later loadAfter asks for page 2
     * rather than page 1. It then sends an analytics event with the list key and a reason of at
     * most 100 characters.
     */
    public final void notifyLoadError(PageKeyedDataSource.LoadInitialCallback callback, Throwable th) {
        callback.onResult(Collections.emptyList(), 0, 2);
        Bundle bundle = new Bundle();
        bundle.putString("category", listKey);
        if (TextUtils.isEmpty(th.getMessage())) {
            // An empty or null message is replaced by the exception's class name, and only this
            // case is also passed to CrashReporter.
            bundle.putString("reason", th.getClass().getCanonicalName());
            CrashReporter.report(th);
        } else if (th.getMessage().length() > 100) {
            String message = th.getMessage();
            // IntRange 0..99 is inclusive, so this keeps exactly the first 100 characters; a
            // message of exactly 100 characters goes through unchanged in the branch below.
            bundle.putString("reason", message != null ? StringsKt.slice(message, new IntRange(0, 99)) : null);
        } else {
            bundle.putString("reason", th.getMessage());
        }
        AppHelper.dispatchEvent(bundle, "ErrorMessage_NoData_onCreate");
        loadState.postValue(LoadState.ERROR);
    }

    /**
     * Sets each brief's execution status in place, then narrows the list in stages. Push-gift
     * matching applies for one key, or else finished tasks may be hidden. Gift matching follows
     * when showGifts is set, and the bonus-task set applies when this is the bonus list. Each
     * stage keeps its input's order unless it sorts.
     */
    public final List prepareTasks(List list) {
        ArrayList executeStates = ExecuteStateRepository.getAll();
        o.openTaskDatabase();
        // For each brief the first stored state with the same task id wins; with no match the
        // status stays None. The cost grows with the number of briefs times the number of stored
        // states.
        for (PaintingTaskBrief brief : (List<PaintingTaskBrief>) list) {
            ExecuteStatus status = ExecuteStatus.None;
            for (ExecuteState state : (ArrayList<ExecuteState>) executeStates) {
                if (!Objects.equals(state.taskId, brief.getId())) {
                    continue;
                }
                // valueOf throws on a name that is not in ExecuteStatus, and the callers' catch
                // blocks turn that into a load error.
                status = ExecuteStatus.valueOf(state.status);
                // A task at 100 percent that is still marked Processing is treated as Done.
                if (brief.getPercentage() == 100 && status == ExecuteStatus.Processing) {
                    status = ExecuteStatus.Done;
                }
                break;
            }
            brief.setExecuteStatus(status);
        }
        // Hiding needs both the constructor flag and the preference to be stored and false; with
        // no stored preference, finished tasks stay visible.
        boolean hideDone = hideCompleted && AppHelper.getPrefs().contains("prefShowCompleteInLibrary")
                && !AppHelper.getBooleanPref("prefShowCompleteInLibrary", false);
        String listKey = this.listKey;
        DatabaseHolder databaseHolder = Databases.holder;
        List result;
        // For the push-gift list this branch takes the place of the hide-finished filter, so
        // hideDone has no effect there.
        if (Objects.equals(listKey, "ra3KHGX2fm")) {
            ArrayList pushGifts = new ArrayList<>();
            PushGiftDao pushGiftDao = databaseHolder.getDatabase().pushGiftDao();
            // The read runs inside a Room transaction after asserting it is off the main thread.
            // The cursor and query are released in the finally block even if reading fails, and
            // endTransaction runs in every case.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "\n        SELECT *\n        FROM push_gift_info\n        ORDER BY updated_time DESC\n        ", 0);
            ((RoomDatabase) pushGiftDao.database).assertNotMainThread();
            ((RoomDatabase) pushGiftDao.database).beginTransaction();
            ArrayList rows;
            try {
                Cursor cursor = DBUtil.query((RoomDatabase) pushGiftDao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
                    rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = null;
                        if (!cursor.isNull(idIndex)) {
                            id = cursor.getString(idIndex);
                        }
                        long updatedTime = cursor.getLong(updatedTimeIndex);
                        rows.add(new PushGift(id, updatedTime));
                    }
                    ((RoomDatabase) pushGiftDao.database).setTransactionSuccessful();
                } finally {
                    cursor.close();
                    query.release();
                }
            } finally {
                ((RoomDatabase) pushGiftDao.database).endTransaction();
            }
            pushGifts.addAll(rows);
            LinkedHashMap map = new LinkedHashMap<>();
            for (PushGift gift : (ArrayList<PushGift>) pushGifts) {
                // Rows arrive newest first, so the map's keys run newest first. A repeated id
                // keeps its first position but takes the later row's older time.
                map.put(gift.id, gift.updatedTime);
            }
            ArrayList matching = new ArrayList<>();
            for (Object item : (Iterable) list) {
                PaintingTaskBrief brief = (PaintingTaskBrief) item;
                Iterable keys = (Iterable) map.keySet();
                // Ids are compared without regard to case by lower-casing both sides with
                // Locale.ROOT; the lowered key list is rebuilt for each brief.
                ArrayList lowerKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (String key : (Iterable<String>) keys) {
                    lowerKeys.add(key.toLowerCase(Locale.ROOT));
                }
                String id = brief.getId().toLowerCase(Locale.ROOT);
                if (lowerKeys.contains(id)) {
                    matching.add(item);
                }
            }
            // Only tasks with a push-gift row survive, and they are ordered by TaskOrderComparator
            // in mode 0 using the id-to-time map.
            result = ListUtils.sortedWith(new TaskOrderComparator(0, map), matching);
            Boolean enableDeepLink = RemoteConfig.enableDeepLink;
            // When deep links are enabled, the final list is handed to a job on the IO dispatcher
            // together with the prefDeeplinkHistory key; this method does not wait for that job.
            if (enableDeepLink) {
                CollectionsUtil.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0,
                        new DeeplinkHistoryWriter("prefDeeplinkHistory", null, result), 3);
            }
        } else if (hideDone) {
            ArrayList notDone = new ArrayList<>();
            result = notDone;
            for (Object item : (Iterable) list) {
                if (((PaintingTaskBrief) item).getExecuteStatus() != ExecuteStatus.Done) {
                    notDone.add(item);
                }
            }
        } else {
            result = list;
        }
        // Gift filtering applies to whatever the previous stage left. Unlike the push-gift branch,
        // it matches ids exactly, without folding case.
        if (showGifts) {
            ArrayList gifts = new ArrayList<>();
            gifts.addAll(databaseHolder.getDatabase().giftDao().getAll());
            CollectionsKt.sortWith(gifts, new ComparatorFactory(12));
            LinkedHashMap map = new LinkedHashMap<>();
            for (Gift gift : (ArrayList<Gift>) gifts) {
                map.put(gift.id, gift.updatedTime);
            }
            ArrayList matching = new ArrayList<>();
            for (Object item : (Iterable) result) {
                PaintingTaskBrief brief = (PaintingTaskBrief) item;
                if (map.keySet().contains(brief.getId())) {
                    matching.add(item);
                }
            }
            result = ListUtils.sortedWith(new TaskOrderComparator(1, map), matching);
        }
        // Runs last, so on the bonus list it keeps only already-filtered tasks whose ids are in
        // the stored bonus set; a blank bonus key turns this stage off.
        String bonusListKey = LibraryTaskData.bonusListKey;
        if (!StringsKt.isBlank(bonusListKey) && bonusListKey.equals(listKey)) {
            HashSet bonusTaskIds = AppHelper.getStringSetPref("prefBonusTaskIdSet");
            ArrayList bonusTasks = new ArrayList<>();
            for (Object item : (Iterable) result) {
                if (bonusTaskIds.contains(((PaintingTaskBrief) item).getId())) {
                    bonusTasks.add(item);
                }
            }
            result = bonusTasks;
        }
        return result;
    }
}
