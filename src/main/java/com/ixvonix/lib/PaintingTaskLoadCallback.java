/*
 * Handles the single result of loading a set of task ids for a theme detail screen. On success,
 * every brief in the paged list gets collect 1 if its id is in the set and 0 otherwise, and the
 * list then goes to the activity's adapter. On error, the list goes over unchanged. The mode field
 * picks the path: 0 submits the list and may schedule a locate step, while any other value resets
 * the list and posts a follow-up on the task RecyclerView. Both outcomes do nothing once the
 * activity is destroyed, and otherwise end with onTaskListUpdated.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskLoadCallback implements SingleObserver {

    /**
     * Mode 0 selects the submit path in both onResult and onError; every other value selects the
     * reset path.
     */
    public final int mode;
    public final ThemeDetailActivity activity;
    public final PagedList pagedList;

    public PaintingTaskLoadCallback(ThemeDetailActivity activity, PagedList pagedList, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pagedList = pagedList;
    }

    /**
     * An empty set clears every flag. For example, ids {7} with briefs 7 and 9 give collect values
     * 1 and 0.
     */
    public void onResult(Set result) {
        int mode = this.mode;
        PagedList data = this.pagedList;
        ThemeDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                // Returning early for a destroyed activity avoids touching its adapter and views
                // after teardown.
                if (!activity.isDestroyed()) {
                    Iterator iterator = data.iterator();
                    while (iterator.hasNext()) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) iterator.next();
                        if (result.contains(brief.getId())) {
                            brief.setCollect(1);
                        } else {
                            brief.setCollect(0);
                        }
                    }
                    PaintingTaskAdapterImpl adapterImpl = activity.paintingTaskAdapter;
                    if (adapterImpl == null) {
                        // A null adapter means the activity's late-initialised property was never
                        // set, so this throws instead of carrying on.
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    adapterImpl.submitPagedList(data);
                    PaintingTaskAdapterImpl adapter = activity.paintingTaskAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    // The locate step needs both the adapter flag and a match between the first
                    // brief's id and targetTaskId. An empty list gives null, which matches a null
                    // target. Clearing the target before scheduling means a later load will not
                    // schedule the step again. The runnable waits 20 ms on the main looper.
                    if (adapter.shouldLocateTask) {
                        PaintingTaskBrief firstBrief = (PaintingTaskBrief) ListUtils.firstOrNull(data);
                        if (Intrinsics.areEqual(firstBrief != null ? firstBrief.getId() : null, activity.targetTaskId)) {
                            activity.targetTaskId = null;
                            new Handler(Looper.getMainLooper()).postDelayed(new UpdateRunnable(activity, 0), 20);
                        }
                    }
                    activity.onTaskListUpdated();
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(result, "result");
                if (!activity.isDestroyed()) {
                    Iterator iterator = data.iterator();
                    while (iterator.hasNext()) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) iterator.next();
                        if (result.contains(brief.getId())) {
                            brief.setCollect(1);
                        } else {
                            brief.setCollect(0);
                        }
                    }
                    PaintingTaskAdapterImpl adapterImpl = activity.paintingTaskAdapter;
                    if (adapterImpl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    // This path replaces the adapter's list instead of submitting it. Posting onto
                    // rvTaskList runs runnable 2 on the UI thread after the current message has
                    // finished.
                    adapterImpl.resetPagedList(data);
                    View view = activity.rvTaskList;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    view.post(new UpdateRunnable(activity, 2));
                    activity.onTaskListUpdated();
                }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                this.onResult((Set) result);
                return;
            default:
                this.onResult((Set) result);
        }
    }

    @Override
    public void onError(Throwable error) {
        int mode = this.mode;
        PagedList pagedList = this.pagedList;
        ThemeDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                if (!activity.isDestroyed()) {
                    PaintingTaskAdapterImpl adapter = activity.paintingTaskAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    adapter.submitPagedList(pagedList);
                    PaintingTaskAdapterImpl adapter2 = activity.paintingTaskAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    if (adapter2.shouldLocateTask) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) ListUtils.firstOrNull(pagedList);
                        if (Intrinsics.areEqual(brief != null ? brief.getId() : null, activity.targetTaskId)) {
                            activity.targetTaskId = null;
                            new Handler(Looper.getMainLooper()).postDelayed(new UpdateRunnable(activity, 1), 20);
                        }
                    }
                    activity.onTaskListUpdated();
                }
                break;

            default:
                if (!activity.isDestroyed()) {
                    PaintingTaskAdapterImpl adapter = activity.paintingTaskAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    adapter.resetPagedList(pagedList);
                    View view = activity.rvTaskList;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    view.post(new UpdateRunnable(activity, 3));
                    activity.onTaskListUpdated();
                }
        }
    }
}
