/*
 * Supplies the paging library with one module's painting list, page by page, fetched synchronously
 * through the shared common API client. Each load sorts the server's items with a date comparator
 * built from the current time. It then copies them into a new list, inserting empty placeholder
 * items at month changes, and hands that list to the callback. The first page is page 1 and each
 * later key is the previous key plus one; every failure path reports an empty list with the same
 * keys. Pages are only appended, and no state is kept between calls except the module key.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;

public final class PaintDailyDataSource extends PageKeyedDataSource {
    /**
     * Module sent with every page request; fixed at construction.
     */
    public final String moduleKey;

    /**
     * Throws NullPointerException through the Kotlin null check when moduleKey is null.
     */
    public PaintDailyDataSource(String moduleKey) {
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.moduleKey = moduleKey;
    }

    /**
     * Fetches page 1 with the requested size and reports it with previous key 0 and next key 2, so
     * the first loadAfter asks for page 2.
     */
    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams loadInitialParams, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        int requestedLoadSize = loadInitialParams.requestedLoadSize;
        com.moloco.sdk.internal.publisher.i0.o("r33", "loadInitial -> size: " + requestedLoadSize);
        try {
            CommonApi api = ApiClientHolder.INSTANCE.getCommonApi();
            String moduleKey = this.moduleKey;
            Call call = com.facebook.appevents.AppRequests.moduleContentCall(api, moduleKey, 1, requestedLoadSize);
            // execute() runs the request synchronously on the calling thread; network errors throw
            // and land in the catch below.
            Response response = call.execute();
            // A non-2xx status still yields an empty first page with the same keys, so the next
            // load still targets page 2.
            if (!response.isSuccessful()) {
                String message = response.message();
                com.moloco.sdk.internal.publisher.i0.L("r33", "PaintDailyPageKeyedDataSource.onFailure " + message);
                loadInitialCallback.onResult(EmptyList.INSTANCE, 0, 2);
                return;
            }
            ResultData body = (ResultData) response.body();
            if (body == null) {
                com.moloco.sdk.internal.publisher.i0.o("r33", "Null request response");
                loadInitialCallback.onResult(EmptyList.INSTANCE, 0, 2);
                return;
            }
            ModuleContentItems data = (ModuleContentItems) body.data;
            com.moloco.sdk.internal.publisher.i0.o("r33", "PaintDailyPageKeyedDataSource.data: " + data);
            if (data == null) {
                loadInitialCallback.onResult(EmptyList.INSTANCE, 0, 2);
                return;
            }
            // The comparator is given a Date from CrashLogger.getCurrentTime() and a yyyy-MM-dd
            // formatter in the device locale; sortWith reorders the response's own item list in
            // place, and the loop below walks that sorted list.
            Date date = new Date(CrashLogger.getCurrentTime());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            CollectionsKt.sortWith(data.getItems(), new InitialPageDateComparator(simpleDateFormat, date));
            // Output list: the items in sorted order, with placeholders between them, each holding
            // an empty first argument, the date of the item that triggered it and defaults
            // elsewhere.
            ArrayList arrayList = new ArrayList();
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) CollectionsKt.firstOrNull(data.getItems());
            // dateMonth holds the month whose placeholder was added last. It starts from the item
            // CollectionsKt.firstOrNull returns for this list, or null if that is null.
            String dateMonth = paintingTaskBrief != null ? paintingTaskBrief.getDateMonth() : null;
            // index is used only to recognise the first item; it can go negative only after int
            // overflow, which the else branch turns into an exception.
            int index = 0;
            for (PaintingTaskBrief item : data.getItems()) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    PaintingTaskBrief paintingTaskBrief2 = item;
                    // Insert a placeholder item for each month not yet present in the list.
                    if (!Intrinsics.areEqual(paintingTaskBrief2.getDateMonth(), dateMonth)) {
                        // Searches the output so far, placeholders included, for an entry that
                        // already has this item's month; only when none exists is a placeholder
                        // added and dateMonth moved. With sorted months A, B, A, the last A finds
                        // the first item, gets no placeholder and leaves dateMonth at B.
                        Object existing = null;
                        Iterator iterator = arrayList.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (Intrinsics.areEqual(((PaintingTaskBrief) candidate).getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                                    existing = candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (existing == null) {
                            arrayList.add(new PaintingTaskBrief("", null, null, null, null, null, null, null, null, null, 0, paintingTaskBrief2.getDate(), 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, -2050, 8191, null));
                            dateMonth = paintingTaskBrief2.getDateMonth();
                        }
                    }
                    arrayList.add(paintingTaskBrief2);
                    // The first item never gets a placeholder in front, since its month equals the
                    // starting dateMonth; when the second item shares its month, a placeholder
                    // built from its date follows it instead. Months A, A, B give a0, placeholder,
                    // a1, then a placeholder and b0 unless that first placeholder already reports
                    // B; months A, B give a0, placeholder, b0.
                    if (index == 0 && data.getItems().size() >= 2 && Intrinsics.areEqual(data.getItems().get(1).getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                        arrayList.add(new PaintingTaskBrief("", null, null, null, null, null, null, null, null, null, 0, paintingTaskBrief2.getDate(), 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, -2050, 8191, null));
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // Success reports previous key 0 and next key 2, the same keys every failure path
            // uses.
            loadInitialCallback.onResult(arrayList, 0, 2);
        } catch (Exception e) {
            // Any exception, including a network error from execute(), ends in an empty first
            // page.
            loadInitialCallback.onResult(EmptyList.INSTANCE, 0, 2);
        }
    }

    /**
     * Fetches the page named by the key and reports key + 1 as the next key; for key 2 it requests
     * page 2 and reports 3. Every failure path also reports key + 1, with an empty list.
     */
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
        Integer key = (Integer) loadParams.key;
        int loadSize = loadParams.requestedLoadSize;
        com.moloco.sdk.internal.publisher.i0.z("r33", "loadAfter -> key: " + key + ", size: " + loadSize);
        try {
            CommonApi api = ApiClientHolder.INSTANCE.getCommonApi();
            String moduleKey = this.moduleKey;
            Intrinsics.checkNotNullExpressionValue(key, "key");
            Call call = com.facebook.appevents.AppRequests.moduleContentCall(api, moduleKey, key, loadSize);
            Response response = call.execute();
            if (!response.isSuccessful()) {
                String message = response.message();
                com.moloco.sdk.internal.publisher.i0.L("r33", "PaintDailyPageKeyedDataSource.onFailure " + message);
                loadCallback.onResult(EmptyList.INSTANCE, key.intValue() + 1);
                return;
            }
            ResultData body = (ResultData) response.body();
            if (body == null) {
                com.moloco.sdk.internal.publisher.i0.o("r33", "Null request response");
                loadCallback.onResult(EmptyList.INSTANCE, key.intValue() + 1);
                return;
            }
            ModuleContentItems data = (ModuleContentItems) body.data;
            com.moloco.sdk.internal.publisher.i0.o("r33", "PaintDailyPageKeyedDataSource.data: " + data);
            if (data == null) {
                loadCallback.onResult(EmptyList.INSTANCE, key.intValue() + 1);
                return;
            }
            Date date = new Date(CrashLogger.getCurrentTime());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Uses the after-page comparator; apart from that, the sort and placeholder pass
            // follows loadInitial.
            CollectionsKt.sortWith(data.getItems(), new AfterPageDateComparator(simpleDateFormat, date));
            ArrayList arrayList = new ArrayList();
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) CollectionsKt.firstOrNull(data.getItems());
            String dateMonth = paintingTaskBrief != null ? paintingTaskBrief.getDateMonth() : null;
            int index = 0;
            for (PaintingTaskBrief item : data.getItems()) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    PaintingTaskBrief paintingTaskBrief2 = item;
                    // Insert a placeholder item for each month not yet present in the list.
                    if (!Intrinsics.areEqual(paintingTaskBrief2.getDateMonth(), dateMonth)) {
                        Object existing = null;
                        Iterator iterator = arrayList.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (Intrinsics.areEqual(((PaintingTaskBrief) candidate).getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                                    existing = candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (existing == null) {
                            arrayList.add(new PaintingTaskBrief("", null, null, null, null, null, null, null, null, null, 0, paintingTaskBrief2.getDate(), 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, -2050, 8191, null));
                            dateMonth = paintingTaskBrief2.getDateMonth();
                        }
                    }
                    arrayList.add(paintingTaskBrief2);
                    if (index == 0 && data.getItems().size() >= 2 && Intrinsics.areEqual(data.getItems().get(1).getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                        Object existing = null;
                        Iterator iterator = arrayList.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (Intrinsics.areEqual(((PaintingTaskBrief) candidate).getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                                    existing = candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (existing == null) {
                            arrayList.add(new PaintingTaskBrief("", null, null, null, null, null, null, null, null, null, 0, paintingTaskBrief2.getDate(), 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, -2050, 8191, null));
                        }
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            loadCallback.onResult(arrayList, key.intValue() + 1);
        } catch (Exception e) {
            loadCallback.onResult(EmptyList.INSTANCE, key.intValue() + 1);
        }
    }

    /**
     * Leaves the callback uncalled, so this source never supplies a page before page 1.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
    }
}
