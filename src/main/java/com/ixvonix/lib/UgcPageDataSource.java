/*
 * Pages user-generated paintings from the popular list or the task list and splices the user's own
 * local works into the pages. loadAfter fetches one page and records its key in
 * invalidateState.lastPage, while loadInitial refetches pages 1 to lastPage and clears the merge
 * state. Both hand the server items to mergeByLikes or mergeByCreatedAt. These drop reported
 * items, record ids in loadedIds, and add each own work whose value falls between the previous
 * page's boundary and this page's last item, carrying the boundary in lastLikes or lastCreatedAt.
 * Every failure delivers an empty page with the next key.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class UgcPageDataSource extends PageKeyedDataSource {
    /**
     * Creation time of the previous page's last item, used as the upper bound of the next
     * createdAt window; 0 means the next merge computes a new bound.
     */
    public long lastCreatedAt;
    /**
     * Like-count counterpart of lastCreatedAt for the popular list.
     */
    public int lastLikes;
    /**
     * 1 selects the popular list and mergeByLikes; any other value selects the task list and
     * mergeByCreatedAt.
     */
    public final int listType;
    /**
     * Supplied by the caller; loadAfter stores the page it fetches in lastPage, and loadInitial
     * reads it to choose how many pages to reload.
     */
    public final InvalidateState invalidateState;
    /**
     * Ids delivered since the last loadInitial, checked so each own work is inserted at most once;
     * lookups are linear.
     */
    public final ArrayList loadedIds = new ArrayList();

    public UgcPageDataSource(int listType, InvalidateState invalidateState) {
        this.listType = listType;
        this.invalidateState = invalidateState;
    }

    // Drops items that are marked as reported in the local list.
    public static ArrayList filterReported(List list, ArrayList localList) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
            Object match = null;
            Iterator it = localList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(paintingTaskBrief.getId(), ((PaintingTaskBrief) next).getId())) {
                    match = next;
                    break;
                }
            }
            PaintingTaskBrief localBrief = (PaintingTaskBrief) match;
            // Items with no local copy are kept; only a local copy flagged ugcReported removes
            // one.
            if (localBrief == null || !localBrief.getUgcReported()) {
                arrayList.add(obj);
            }
        }
        return ListUtils.toArrayList(arrayList);
    }

    // Copies the local collect/like state onto the loaded items and refreshes the like counts of the user's own works.
    public static void mergeLocalState(List list, ArrayList merged, ArrayList localList) throws IOException {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
            Object match = null;
            Iterator it2 = localList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (Intrinsics.areEqual(paintingTaskBrief.getId(), ((PaintingTaskBrief) next).getId())) {
                    match = next;
                    break;
                }
            }
            PaintingTaskBrief localBrief = (PaintingTaskBrief) match;
            // Only the collect and like flags are copied; items without a local copy keep the
            // server values.
            if (localBrief != null) {
                paintingTaskBrief.setCollect(localBrief.isCollect());
                paintingTaskBrief.setUgcLiked(localBrief.getUgcLiked());
            }
        }
        // Blocking call made on every merge; an IOException thrown here reaches loadInitial or
        // loadAfter, which then deliver an empty page.
        Response execute = com.facebook.appevents.AppRequests.myUgcListCall(ApiClientHolder.INSTANCE.getCommonApi()).execute();
        ArrayList ownPaintings = new ArrayList();
        // On an unsuccessful response, no like counts are updated.
        if (execute.isSuccessful()) {
            ResultData body = (ResultData) execute.body();
            if (body != null) {
                PaintingTaskBriefList data = (PaintingTaskBriefList) body.data;
                if (data != null) {
                    List<PaintingTaskBrief> fullList = data.getFullList();
                    if (fullList != null) {
                        ownPaintings.addAll((Collection) fullList);
                    }
                }
            }
            // Any item in merged that also appears in the user's list fetched above takes its
            // server like count; a null count is skipped.
            for (Object obj : merged) {
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
                Object match = null;
                Iterator it2 = ownPaintings.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (Intrinsics.areEqual(paintingTaskBrief.getId(), ((PaintingTaskBrief) next).getId())) {
                        match = next;
                        break;
                    }
                }
                PaintingTaskBrief ownBrief = (PaintingTaskBrief) match;
                Integer likes = ownBrief != null ? ownBrief.getLikes() : null;
                if (likes != null) {
                    paintingTaskBrief.setLikes(likes);
                }
            }
        }
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadAfter(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
        // Every failure path delivers this empty list but still advances the key, so paging can
        // move on to the next page.
        EmptyList bannerSource = EmptyList.INSTANCE;
        Integer key = (Integer) loadParams.key;
        Intrinsics.checkNotNullExpressionValue(key, "key");
        int intValue = key;
        // Stored before the request, so a failed page still counts; for example, after loadAfter
        // with key 3, an invalidation reloads pages 1 to 3.
        this.invalidateState.lastPage = intValue;
        int size = loadParams.requestedLoadSize;
        i0.z("o35", "loadAfter -> key: " + key + ", size: " + size);
        try {
            int listType = this.listType;
            // Runs synchronously, and every path below calls the callback before this method
            // returns.
            Response execute = (listType == 1 ? ApiClientHolder.INSTANCE.getCommonApi().getPopularUgcList(intValue, size) : ApiClientHolder.INSTANCE.getCommonApi().getUgcTaskList(intValue, size)).execute();
            if (!execute.isSuccessful()) {
                i0.L("o35", "UgcPageKeyedDataSource.onFailure " + execute.message());
                loadCallback.onResult(bannerSource, key + 1);
                return;
            }
            ResultData body = (ResultData) execute.body();
            if (body == null) {
                i0.o("o35", "Null request response");
                loadCallback.onResult(bannerSource, key + 1);
                return;
            }
            PaintingTaskBriefList data = (PaintingTaskBriefList) body.data;
            i0.o("o35", "UgcPageKeyedDataSource.data: " + data);
            if (data == null) {
                loadCallback.onResult(bannerSource, key + 1);
                return;
            }
            // The sort order of the list decides the merge: likes for the popular list, creation
            // time otherwise.
            loadCallback.onResult(listType == 1 ? mergeByLikes(data.getFullList()) : mergeByCreatedAt(data.getFullList()), key + 1);
        } catch (Exception unused) {
            loadCallback.onResult(bannerSource, key + 1);
        }
    }

    /**
     * No-op: no earlier page is ever produced, so the list only grows forward.
     */
    @Override // androidx.paging.PageKeyedDataSource
    public final void loadBefore(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams loadInitialParams, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        EmptyList bannerSource = EmptyList.INSTANCE;
        InvalidateState invalidateState = this.invalidateState;
        // Boundaries and delivered ids are reset so that a reload inserts own works afresh.
        this.lastCreatedAt = 0L;
        // Used as the previous key on every outcome.
        Integer previousKey = 0;
        this.lastLikes = 0;
        this.loadedIds.clear();
        int size = loadInitialParams.requestedLoadSize;
        i0.o("o35", "loadInitial -> size: " + size);
        try {
            ArrayList arrayList = new ArrayList();
            // If lastPage is 3, pages 1 to 3 are requested and the next key is 4. A failed page
            // is skipped and the others are still concatenated. With lastPage 0, nothing is
            // requested and the empty path returns next key 1.
            int lastPage = invalidateState.lastPage;
            int listType = this.listType;
            // Reload every page up to the last one that was shown.
            if (1 <= lastPage) {
                int page = 1;
                while (true) {
                    i0.o("o35", "loadInitial -> key: " + page);
                    Response execute = (listType == 1 ? ApiClientHolder.INSTANCE.getCommonApi().getPopularUgcList(page, size) : ApiClientHolder.INSTANCE.getCommonApi().getUgcTaskList(page, size)).execute();
                    if (execute.isSuccessful()) {
                        ResultData body = (ResultData) execute.body();
                        if (body == null) {
                            i0.o("o35", "Null request response, page " + page);
                        } else {
                            PaintingTaskBriefList data = (PaintingTaskBriefList) body.data;
                            i0.o("o35", "PaintingTaskPageKeyedDataSource.data: " + data);
                            if (data != null) {
                                // Pages are concatenated and merged in one call, so a single
                                // createdAt or likes window spans all reloaded pages.
                                arrayList.addAll((Collection) data.getFullList());
                            }
                        }
                    } else {
                        i0.L("o35", "PaintingTaskPageKeyedDataSource.onFailure page " + page + " " + execute.message());
                    }
                    if (page == lastPage) {
                        break;
                    } else {
                        page++;
                    }
                }
            }
            // Also reached when every requested page failed or was empty; own works are then not
            // merged at all.
            if (arrayList.isEmpty()) {
                i0.o("o35", "loadInitial -> failed: " + invalidateState.lastPage);
                loadInitialCallback.onResult(bannerSource, previousKey, invalidateState.lastPage + 1);
                return;
            }
            List result;
            if (listType == 1) {
                result = mergeByLikes(arrayList);
            } else {
                result = mergeByCreatedAt(arrayList);
            }
            i0.o("o35", "loadInitial -> success: " + result.size());
            loadInitialCallback.onResult(result, previousKey, invalidateState.lastPage + 1);
        } catch (Exception unused) {
            // Any exception, including one from a merge's server call, drops pages already fetched
            // and reports an empty list with the same keys.
            loadInitialCallback.onResult(bannerSource, previousKey, invalidateState.lastPage + 1);
        }
    }

    // Adds the user's own unreported works whose creation time falls within the loaded page's range.
    public final List mergeByCreatedAt(List list) throws IOException {
        // Local paintings give the reported flags, the own works, and the collect and like state.
        ArrayList localList = ExecuteStateRepository.getLocalPaintings();
        ArrayList filtered = filterReported(list, localList);
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            // Server ids are recorded first, so an own work already on this page is not added a
            // second time.
            this.loadedIds.add(((PaintingTaskBrief) it.next()).getId());
        }
        ArrayList ownList = new ArrayList();
        for (Object obj : localList) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
            if (paintingTaskBrief.getUgcOwn() && !paintingTaskBrief.getUgcReported()) {
                ownList.add(obj);
            }
        }
        List sortedOwn = ListUtils.sortedWith(new ComparatorFactory(18), ownList);
        // First merge after a reset: the upper bound is the larger of the first own work's and the
        // first loaded item's createdAt, so own works with a later createdAt than the first server
        // item can join the first page.
        if (this.lastCreatedAt == 0) {
            long firstLoadedCreatedAt = 0;
            PaintingTaskBrief firstOwn = (PaintingTaskBrief) ListUtils.getOrNull(0, sortedOwn);
            long firstOwnCreatedAt = firstOwn != null ? firstOwn.getCreatedAt() : 0L;
            PaintingTaskBrief firstLoaded = (PaintingTaskBrief) ListUtils.getOrNull(0, filtered);
            if (firstLoaded != null) {
                firstLoadedCreatedAt = firstLoaded.getCreatedAt();
            }
            this.lastCreatedAt = Math.max(firstOwnCreatedAt, firstLoadedCreatedAt);
        }
        long upperCreatedAt = this.lastCreatedAt;
        PaintingTaskBrief lastLoaded = (PaintingTaskBrief) ListUtils.getOrNull(filtered.size() - 1, filtered);
        // The window is [this page's last createdAt, previous bound], inclusive at both ends; for
        // example, bound 500 and a last item at 300 take own works from 300 to 500, and 300
        // becomes the next bound. An empty page sets the bound to 0, so all remaining own works at
        // or below the old bound are taken and the next merge recomputes the bound.
        this.lastCreatedAt = lastLoaded != null ? lastLoaded.getCreatedAt() : 0L;
        ArrayList inRange = new ArrayList();
        for (Object obj2 : sortedOwn) {
            long createdAt = ((PaintingTaskBrief) obj2).getCreatedAt();
            if (createdAt <= upperCreatedAt && this.lastCreatedAt <= createdAt) {
                inRange.add(obj2);
            }
        }
        Iterator it2 = inRange.iterator();
        while (it2.hasNext()) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it2.next();
            // Skips own works already delivered on this or an earlier page since the last reset.
            if (this.loadedIds.indexOf(paintingTaskBrief.getId()) == -1) {
                filtered.add(paintingTaskBrief);
                this.loadedIds.add(paintingTaskBrief.getId());
            }
        }
        // Local flags go onto the server items in list, and server like counts go onto the items
        // in filtered.
        mergeLocalState(list, filtered, localList);
        // Sorting the combined list decides where inserted own works end up; they are not simply
        // appended.
        return ListUtils.sortedWith(new ComparatorFactory(19), filtered);
    }

    // Adds the user's own unreported works whose like count falls within the loaded page's range.
    public final List mergeByLikes(List list) throws IOException {
        ArrayList localList = ExecuteStateRepository.getLocalPaintings();
        ArrayList filtered = filterReported(list, localList);
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            this.loadedIds.add(((PaintingTaskBrief) it.next()).getId());
        }
        ArrayList ownList = new ArrayList();
        for (Object obj : localList) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
            if (paintingTaskBrief.getUgcOwn() && !paintingTaskBrief.getUgcReported()) {
                ownList.add(obj);
            }
        }
        List sortedOwn = ListUtils.sortedWith(new ComparatorFactory(20), ownList);
        // Same scheme as mergeByCreatedAt; a bound of 0 also arises when the previous page ended
        // with a 0-like item, and the next merge then recomputes its bound from its own first
        // items.
        if (this.lastLikes == 0) {
            PaintingTaskBrief firstOwn = (PaintingTaskBrief) ListUtils.getOrNull(0, sortedOwn);
            int firstOwnLikes = firstOwn != null ? firstOwn.getLikes() : 0;
            PaintingTaskBrief firstLoaded = (PaintingTaskBrief) ListUtils.getOrNull(0, filtered);
            this.lastLikes = Math.max(firstOwnLikes, firstLoaded != null ? firstLoaded.getLikes() : 0);
        }
        int upperLikes = this.lastLikes;
        int lowerLikes = 0;
        PaintingTaskBrief lastLoaded = (PaintingTaskBrief) ListUtils.getOrNull(filtered.size() - 1, filtered);
        if (lastLoaded != null) {
            lowerLikes = lastLoaded.getLikes();
        }
        this.lastLikes = lowerLikes;
        ArrayList inRange = new ArrayList();
        for (Object obj2 : sortedOwn) {
            int likes = ((PaintingTaskBrief) obj2).getLikes();
            // For example, bound 120 and a last item with 40 likes take own works with 40 to 120
            // likes; one with exactly 40 falls in this window and the next, and loadedIds keeps it
            // on this page.
            if (lowerLikes <= likes && likes <= upperLikes) {
                inRange.add(obj2);
            }
        }
        Iterator it2 = inRange.iterator();
        while (it2.hasNext()) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it2.next();
            if (this.loadedIds.indexOf(paintingTaskBrief.getId()) == -1) {
                filtered.add(paintingTaskBrief);
                this.loadedIds.add(paintingTaskBrief.getId());
            }
        }
        // Like counts refreshed here come from the user's own server list, after the window was
        // chosen from local counts.
        mergeLocalState(list, filtered, localList);
        return ListUtils.sortedWith(new ComparatorFactory(21), filtered);
    }
}
