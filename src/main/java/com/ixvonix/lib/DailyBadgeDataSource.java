package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.model.DailyBadgeInfo;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Response;

/**
 * Pages paint items from daily badges. Only badges whose minimum open time has passed contribute.
 */
public final class DailyBadgeDataSource extends PageKeyedDataSource {

    public static final String TAG = DailyBadgeDataSource.class.getSimpleName();

    @Override
    public final void m(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        BannerSource emptyList = BannerSource.INSTANCE;
        String str = TAG;
        int pageSize = params.a;
        i0.o(str, "loadInitial -> size: " + pageSize);
        try {
            Response response = ApiClientHolder.instance.getApi().getDailyBadgeList(1, pageSize, 2).execute();
            if (!response.isSuccessful()) {
                i0.L(str, "DailyBadgeDataSource.onFailure " + response.message());
                callback.a(0, 2, emptyList);
                return;
            }
            ResultData data = (ResultData) response.body();
            if (data == null) {
                i0.o(str, "Null request response");
                callback.a(0, 2, emptyList);
                return;
            }
            DailyBadgeList result = (DailyBadgeList) data.content;
            i0.o(str, "DailyBadgeDataSource.data: " + result);
            if (result == null) {
                callback.a(0, 2, emptyList);
                return;
            }
            ArrayList dataList = new ArrayList();
            Iterable dailyBadgeList = result.getDailyBadgeList();
            ArrayList openedBadgeList = new ArrayList();
            for (Object badge : dailyBadgeList) {
                // A badge whose minOpenTimeStamp equals now already counts as open.
                if (((DailyBadgeInfo) badge).getMinOpenTimeStamp() <= CrashLogger.now()) {
                    openedBadgeList.add(badge);
                }
            }
            for (Object badge : openedBadgeList) {
                dataList.addAll((Collection) ((DailyBadgeInfo) badge).getAllPaintList());
            }
            // Sorting is skipped for zero or one items. loadAfter sorts with a different
            // ComparatorFactory argument.
            if (dataList.size() > 1) {
                ListSorter.sort(dataList, new ComparatorFactory(17));
            }
            callback.a(0, 2, dataList);
        } catch (Exception e) {
            callback.a(0, 2, emptyList);
        }
    }

    @Override
    public final void l(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback loadCallback) {
    }

    @Override
    public final void k(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        BannerSource emptyList = BannerSource.INSTANCE;
        Integer key = (Integer) params.a;
        String str = TAG;
        String keyValue = String.valueOf(key);
        int pageSize = params.b;
        i0.z(str, "loadAfter -> key: " + keyValue + ", size: " + pageSize);
        try {
            CommonApi api = ApiClientHolder.instance.getApi();
            Intrinsics.checkNotNullExpressionValue(key, "key");
            Response response = api.getDailyBadgeList(key, pageSize, 2).execute();
            if (!response.isSuccessful()) {
                i0.L(str, "DailyBadgeDataSource.onFailure " + response.message());
                callback.a(emptyList, key + 1);
                return;
            }
            ResultData data = (ResultData) response.body();
            if (data == null) {
                i0.o(str, "Null request response");
                callback.a(emptyList, key + 1);
                return;
            }
            DailyBadgeList result = (DailyBadgeList) data.content;
            i0.o(str, "DailyBadgeDataSource.data: " + result);
            if (result == null) {
                callback.a(emptyList, key + 1);
                return;
            }
            ArrayList dataList = new ArrayList();
            Iterable dailyBadgeList = result.getDailyBadgeList();
            ArrayList openedBadgeList = new ArrayList();
            for (Object badge : dailyBadgeList) {
                if (((DailyBadgeInfo) badge).getMinOpenTimeStamp() <= CrashLogger.now()) {
                    openedBadgeList.add(badge);
                }
            }
            for (Object badge : openedBadgeList) {
                dataList.addAll((Collection) ((DailyBadgeInfo) badge).getAllPaintList());
            }
            if (dataList.size() > 1) {
                ListSorter.sort(dataList, new ComparatorFactory(16));
            }
            callback.a(dataList, key + 1);
        } catch (Exception e) {
            callback.a(emptyList, key + 1);
        }
    }
}
