/*
 * Pages paint items for a Paging PageKeyedDataSource by fetching daily badges synchronously from
 * the common API. Only badges whose opening time has passed are kept, and their paint lists are
 * flattened into one list. Page keys are integers: loadInitial fetches page 1 and hands back next
 * key 2, and each loadAfter fetches its key and hands back key + 1. Every failure path, from an
 * unsuccessful response to a thrown exception, still delivers an empty list with the usual next
 * key, so the keys keep advancing.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.model.DailyBadgeInfo;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class DailyBadgeDataSource extends PageKeyedDataSource {

    public static final String TAG = DailyBadgeDataSource.class.getSimpleName();

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        EmptyList emptyList = EmptyList.INSTANCE;
        String str = TAG;
        int pageSize = params.requestedLoadSize;
        i0.o(str, "loadInitial -> size: " + pageSize);
        try {
            // execute() runs the request synchronously, so the response is complete before any
            // callback fires; page 1 is always requested, with the requested load size.
            Response response = ApiClientHolder.INSTANCE.getCommonApi().getDailyBadgeList(1, pageSize, 2).execute();
            if (!response.isSuccessful()) {
                i0.L(str, "DailyBadgeDataSource.onFailure " + response.message());
                callback.onResult(emptyList, 0, 2);
                return;
            }
            ResultData data = (ResultData) response.body();
            if (data == null) {
                i0.o(str, "Null request response");
                callback.onResult(emptyList, 0, 2);
                return;
            }
            DailyBadgeList result = (DailyBadgeList) data.data;
            i0.o(str, "DailyBadgeDataSource.data: " + result);
            if (result == null) {
                callback.onResult(emptyList, 0, 2);
                return;
            }
            ArrayList dataList = new ArrayList();
            Iterable dailyBadgeList = result.getDailyBadgeList();
            ArrayList openedBadgeList = new ArrayList();
            // A badge is kept when its minimum open timestamp is at or before the current time.
            // For example, with now = 1000, badges stamped 900 and 1000 pass and 1100 is dropped;
            // the clock is read afresh for each badge.
            for (Object badge : dailyBadgeList) {
                if (((DailyBadgeInfo) badge).getMinOpenTimeStamp() <= System.currentTimeMillis()) {
                    openedBadgeList.add(badge);
                }
            }
            for (Object badge : openedBadgeList) {
                // Paint lists are appended in badge order with no de-duplication, so a paint
                // listed by two opened badges appears twice before sorting.
                dataList.addAll((Collection) ((DailyBadgeInfo) badge).getAllPaintList());
            }
            // Sorting is skipped for zero or one item, where the order cannot change.
            if (dataList.size() > 1) {
                CollectionsKt.sortWith(dataList, new ComparatorFactory(17));
            }
            // Previous key 0 and next key 2 are fixed whatever the list size, so the next
            // loadAfter receives key 2 even when this page came back empty.
            callback.onResult(dataList, 0, 2);
        } catch (Exception e) {
            // Any exception, including a network failure thrown by execute(), becomes an empty
            // first page with the same keys.
            callback.onResult(emptyList, 0, 2);
        }
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback loadCallback) {
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        EmptyList emptyList = EmptyList.INSTANCE;
        Integer key = (Integer) params.key;
        String str = TAG;
        String keyValue = String.valueOf(key);
        int pageSize = params.requestedLoadSize;
        i0.z(str, "loadAfter -> key: " + keyValue + ", size: " + pageSize);
        try {
            CommonApi api = ApiClientHolder.INSTANCE.getCommonApi();
            Intrinsics.checkNotNullExpressionValue(key, "key");
            // The key from the previous callback doubles as the page number; key 3 fetches page 3
            // and passes 4 onward.
            Response response = api.getDailyBadgeList(key, pageSize, 2).execute();
            if (!response.isSuccessful()) {
                i0.L(str, "DailyBadgeDataSource.onFailure " + response.message());
                callback.onResult(emptyList, key + 1);
                return;
            }
            ResultData data = (ResultData) response.body();
            if (data == null) {
                i0.o(str, "Null request response");
                callback.onResult(emptyList, key + 1);
                return;
            }
            DailyBadgeList result = (DailyBadgeList) data.data;
            i0.o(str, "DailyBadgeDataSource.data: " + result);
            if (result == null) {
                callback.onResult(emptyList, key + 1);
                return;
            }
            ArrayList dataList = new ArrayList();
            Iterable dailyBadgeList = result.getDailyBadgeList();
            ArrayList openedBadgeList = new ArrayList();
            for (Object badge : dailyBadgeList) {
                if (((DailyBadgeInfo) badge).getMinOpenTimeStamp() <= System.currentTimeMillis()) {
                    openedBadgeList.add(badge);
                }
            }
            for (Object badge : openedBadgeList) {
                dataList.addAll((Collection) ((DailyBadgeInfo) badge).getAllPaintList());
            }
            if (dataList.size() > 1) {
                CollectionsKt.sortWith(dataList, new ComparatorFactory(16));
            }
            // The next key is key + 1 regardless of how many items came back, and it is never null
            // on any path here.
            callback.onResult(dataList, key + 1);
        } catch (Exception e) {
            callback.onResult(emptyList, key + 1);
        }
    }
}
