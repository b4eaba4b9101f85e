/*
 * Reacts to the outcome of a clear operation for one task id, which is held in key. On failure it
 * reports false to the listener and drops the id from the shared holder and task cache. On a
 * result it passes the flag on, then refreshes or reloads each cache, flow and view model in
 * TaskListCache and PaintingTaskManager that says it matches the id. Last, it invalidates the main
 * and sub lists and drops the id. All of that state is static and shared, so the callback acts
 * well beyond its own fields.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheClearCallback implements ClearCallback {

    public final DataListener listener;
    public final CacheOwner owner;
    public final boolean clearAfter;
    public final String key;

    public CacheClearCallback(DataListenerImpl dataListener, String str, CacheOwner cacheOwner) {
        this.listener = dataListener;
        this.key = str;
        // The constructor always sets clearAfter to true, so both callbacks release the owner and
        // remove the task cache entry.
        this.clearAfter = true;
        this.owner = cacheOwner;
    }

    @Override
    public final void onError(Throwable th) {
        DataListener dataListener = this.listener;
        if (dataListener != null) {
            // A failure reaches the listener as false. A null listener is allowed and is simply
            // skipped.
            dataListener.onLoaded(false);
        }
        // On failure the id leaves the holder first, before the owner is released. onResult runs
        // the same steps in the opposite order, with the holder last.
        TaskListCache.holder.removeId(this.key);
        if (this.clearAfter) {
            this.owner.release();
            TaskListCache.taskCache.remove(this.key);
        }
    }

    @Override
    public final void onResult(Boolean bool) {
        // Unboxing throws if the result itself is null.
        boolean booleanValue = bool.booleanValue();
        DataListener dataListener = this.listener;
        if (dataListener != null) {
            dataListener.onLoaded(booleanValue);
        }
        String str = this.key;
        Iterator it = TaskListCache.entryCache.entrySet().iterator();
        while (it.hasNext()) {
            EntryCache entryCache = (EntryCache) ((Map.Entry) it.next()).getValue();
            if (entryCache.matches(str)) {
                // A cache is refreshed only when matches(key) is true. The flag passed depends on
                // the cache type: false here, for state caches and for the first shop pass, and
                // true for similar, record, player and extra caches.
                entryCache.refresh(false);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) TaskListCache.stateCache.entrySet()) {
            StateCache stateCache = (StateCache) entry.getValue();
            if (stateCache.matches(str)) {
                stateCache.refresh(false);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) TaskListCache.similarCache.entrySet()) {
            SimilarRepository similarRepository = (SimilarRepository) entry.getValue();
            if (similarRepository.matches(str)) {
                similarRepository.refresh(true);
            }
        }
        // any entry in this map aborts the callback with an exception
        Iterator newsIterator = TaskListCache.newsCache.entrySet().iterator();
        Object found = null;
        if (newsIterator.hasNext()) {
            BuilderUtils.unexpectedValue(((Map.Entry) newsIterator.next()).getValue());
            throw null;
        }
        for (Map.Entry entry : (Set<Map.Entry>) TaskListCache.shopCache.entrySet()) {
            ShopCache shopCache = (ShopCache) entry.getValue();
            if (shopCache.matches(str)) {
                shopCache.refresh(false);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) TaskListCache.recordCache.entrySet()) {
            RecordCache recordCache = (RecordCache) entry.getValue();
            if (recordCache.matches(str)) {
                recordCache.refresh(true);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) TaskListCache.playerCache.entrySet()) {
            PlayerCache playerCache = (PlayerCache) entry.getValue();
            if (playerCache.matches(str)) {
                playerCache.refresh(true);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) TaskListCache.extraCache.entrySet()) {
            ExtraCache extraCache = (ExtraCache) entry.getValue();
            if (extraCache.matches(str)) {
                extraCache.refresh(true);
            }
        }
        // Badge view models skip the key check, and every entry is refreshed with true each time.
        for (Map.Entry entry : (Set<Map.Entry>) TaskListCache.badgeCache.entrySet()) {
            ((BadgeViewModel) entry.getValue()).refresh(true);
        }
        // The isInitialized check comes first, so a lazy flow that was never created is not built
        // just to be reloaded.
        if (TaskListCache.taskManagerLazy.isInitialized() && PaintingTaskManager.getPuzzleFlow().matches(str)) {
            PaintingTaskManager.getPuzzleFlow().reload();
        }
        Boolean bool2 = RemoteConfig.enableNewsModule;
        // This throws if the remote flag is null, not merely false.
        Intrinsics.checkNotNullExpressionValue(bool2, "enableNewsModule");
        if (bool2.booleanValue()) {
            ResourceState resourceState = (ResourceState) PaintingTaskManager.getNewsFlow().liveData.getValue();
            if (resourceState != null) {
                List newsList = (List) resourceState.data;
                if (newsList != null) {
                    // Finds the first news item whose painting brief id equals the key, skipping
                    // items that have no brief. For brief ids "7", none and "42" with key "42",
                    // the loop skips the item without a brief and stops at "42". The news flow is
                    // then refreshed once, however many items match.
                    for (Object item : newsList) {
                        NewsInfo newsInfo = (NewsInfo) item;
                        if (newsInfo.getPaintingTaskBrief() == null) {
                            continue;
                        }
                        PaintingTaskBrief paintingTaskBrief = newsInfo.getPaintingTaskBrief();
                        Intrinsics.checkNotNull(paintingTaskBrief);
                        if (Intrinsics.areEqual(paintingTaskBrief.getId(), str)) {
                            found = item;
                            break;
                        }
                    }
                    if (found != null) {
                        NewsRepository.refresh(PaintingTaskManager.getNewsFlow());
                    }
                }
            }
        }
        Boolean bool3 = RemoteConfig.enableDeepLink;
        Intrinsics.checkNotNullExpressionValue(bool3, "enableDeepLink");
        if (bool3.booleanValue()) {
            DeepLinkHandler deepLinkHandler = TaskListCache.deepLinkHandler;
            if (deepLinkHandler != null && deepLinkHandler.matches(str)) {
                DeepLinkHandler deepLinkHandler2 = TaskListCache.deepLinkHandler;
                if (deepLinkHandler2 != null) {
                    deepLinkHandler2.reload();
                }
            }
        }
        if (TaskListCache.badgeFlowLazy.isInitialized() && PaintingTaskManager.getBadgeFlow().matches(str)) {
            PaintingTaskManager.getBadgeFlow().reload();
        }
        if (TaskListCache.badgeDailyLazy.isInitialized() && PaintingTaskManager.getBadgeDailyState().matches(str)) {
            PaintingTaskManager.getBadgeDailyState().reload();
        }
        if (TaskListCache.puzzleLazy.isInitialized() && PaintingTaskManager.getPuzzleStateB().matches(str)) {
            PaintingTaskManager.getPuzzleStateB().reload();
        }
        if (TaskListCache.resultLazy.isInitialized() && PaintingTaskManager.getResultFlow().matches(str)) {
            // The result flows go to Dispatcher.schedule with the argument 3 instead of being
            // reloaded directly.
            Dispatcher.schedule(PaintingTaskManager.getResultFlow(), 3);
        }
        if (TaskListCache.altResultLazy.isInitialized() && PaintingTaskManager.getAltResultFlow().matches(str)) {
            Dispatcher.schedule(PaintingTaskManager.getAltResultFlow(), 3);
        }
        // shopCache is walked a second time, after the single flows, and this pass refreshes
        // matches with true.
        for (Map.Entry entry : (Set<Map.Entry>) TaskListCache.shopCache.entrySet()) {
            if (((ShopCache) entry.getValue()).matches(str)) {
                ((ShopCache) entry.getValue()).refresh(true);
            }
        }
        PaintingTaskManager.getMainListState().invalidate();
        PaintingTaskManager.getSubListState().invalidate();
        // The owner is released and the key dropped only after every refresh and invalidation
        // above has been called.
        if (this.clearAfter) {
            this.owner.release();
            TaskListCache.taskCache.remove(str);
        }
        TaskListCache.holder.removeId(str);
    }
}
