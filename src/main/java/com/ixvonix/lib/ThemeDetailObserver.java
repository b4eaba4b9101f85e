/*
 * One Observer class serves several LiveData streams of a ThemeDetailActivity; the type fixed at
 * construction chooses the stream and how the value is cast. Type 0 handles a ResourceState of a
 * PagedList, 1 the task brief list, 2 an id set, 3 the subscription flag, and other types any
 * string as a refresh signal. It mirrors ModuleDetailObserver with a different type order, no
 * header refresh and no change to buy panels.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDetailObserver implements Observer {
    public final int type;
    public final ThemeDetailActivity activity;

    public ThemeDetailObserver(ThemeDetailActivity themeDetailActivity, int type) {
        this.type = type;
        this.activity = themeDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ThemeDetailActivity activity = this.activity;
                ResourceState resourceState = (ResourceState) obj;
                o companion = ThemeDetailActivity.Companion;
                // The this$0 check throws on a null activity; a null ResourceState or status
                // leaves this branch doing nothing after logging.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LoadState loadState = resourceState != null ? resourceState.status : null;
                String str = resourceState != null ? resourceState.message : null;
                // The pagedList read here is reused for the empty check, so it is the delivered
                // data or null.
                PagedList pagedList = resourceState != null ? (PagedList) resourceState.data : null;
                com.moloco.sdk.internal.publisher.i0.o("ThemeDetailActivity", "onChange, status: " + loadState + ", message: " + str + ", data: " + pagedList);
                if (resourceState != null) {
                    LoadState loadState2 = resourceState.status;
                    if (loadState2 != null) {
                        // LOADING only shows the loading view, and everything below is skipped
                        // until another status arrives.
                        if (loadState2 == LoadState.LOADING) {
                            activity.showLoading();
                        } else {
                            // SUCCESS with non-null data only starts the load task. Unlike the
                            // module screen, there is no header or date update. A list shown again
                            // while a picture is still sought is submitted (mode 0).
                            if (loadState2 == LoadState.SUCCESS) {
                                PagedList pagedList2 = (PagedList) resourceState.data;
                                if (pagedList2 != null) {
                                    ExecuteStateRepository executeStateRepository = ExecuteStateRepository.INSTANCE;
                                    // Mode 0 needs both a list already shown and a target task id;
                                    // if either is missing, mode 1 is used.
                                    boolean shownAgain = activity.paintingTaskAdapter.getCurrentList() != null && activity.targetTaskId != null;
                                    ExecuteStateRepository.runTask(new PaintingTaskLoadCallback(activity, pagedList2, shownAgain ? 0 : 1));
                                }
                            }
                            // This runs for every status except LOADING, including failures, so an
                            // empty adapter after an error still shows the empty view. The list to be
                            // shown is the one delivered, else the one shown.
                            activity.loadResult = resourceState.getLoadResult();
                            PaintingTaskAdapterImpl paintingTaskAdapterImpl = activity.paintingTaskAdapter;
                            if (paintingTaskAdapterImpl == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                                throw null;
                            }
                            // For example, an error with no data while the adapter shows 4 rows
                            // keeps the content; with 0 rows it shows the empty view.
                            if ((pagedList != null ? pagedList.size() : paintingTaskAdapterImpl.getItemCount()) == 0) {
                                activity.showEmpty();
                                // hasAutoRefreshed limits the automatic refresh to once per
                                // activity instance; later empty results only show the empty view.
                                if (!activity.hasAutoRefreshed) {
                                    activity.refresh();
                                    activity.hasAutoRefreshed = true;
                                    String tag = AppStrings.TAG;
                                    AppHelper.reportEvent("NoData_AutoRefresh_onCreate");
                                }
                            } else {
                                activity.showContent();
                            }
                        }
                    }
                }
                return;
            case 1:
                ThemeDetailActivity activity2 = this.activity;
                List<PaintingTaskBrief> it = (List) obj;
                o companion2 = ThemeDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // checkNotNullExpressionValue throws if a null list is delivered.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                activity2.taskBriefs = it;
                PaintingTaskAdapterImpl paintingTaskAdapterImpl2 = activity2.paintingTaskAdapter;
                if (paintingTaskAdapterImpl2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                // The adapter gets the delivered list directly, the same object just stored in
                // taskBriefs.
                paintingTaskAdapterImpl2.setTaskBriefs(it);
                PaintingTaskBrief paintingTaskBrief = activity2.pendingBrief;
                // A brief waiting for the list opens once the list arrives and is then cleared, so
                // later lists do not reopen it.
                if (paintingTaskBrief != null) {
                    BannerLogger bannerLogger = BannerLogger.INSTANCE;
                    activity2.openTask(paintingTaskBrief, true);
                    activity2.pendingBrief = null;
                }
                return;
            case 2:
                ThemeDetailActivity activity3 = this.activity;
                Set set = (Set) obj;
                o companion3 = ThemeDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Set set2 = activity3.idSet;
                // Refilled in place instead of replaced, so anything holding this same Set sees
                // the new ids.
                set2.clear();
                Intrinsics.checkNotNullExpressionValue(set, "set");
                set2.addAll(set);
                return;
            case 3:
                ThemeDetailActivity activity4 = this.activity;
                Boolean isSubscribed = (Boolean) obj;
                o companion4 = ThemeDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullExpressionValue(isSubscribed, "isSubscribed");
                // Unlike the module screen, no buy panel is touched here; only the adapter learns
                // the flag.
                activity4.isSubscribed = isSubscribed.booleanValue();
                PaintingTaskAdapterImpl paintingTaskAdapterImpl3 = activity4.paintingTaskAdapter;
                if (paintingTaskAdapterImpl3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                paintingTaskAdapterImpl3.isSubscribed = activity4.isSubscribed;
                // A full redraw lets every row pick up the new subscription flag.
                paintingTaskAdapterImpl3.notifyDataSetChanged();
                return;
            default:
                ThemeDetailActivity activity5 = this.activity;
                String it2 = (String) obj;
                o companion5 = ThemeDetailActivity.Companion;
                // The string's content is not used; any new value just triggers a refresh.
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                activity5.refresh();
                return;
        }
    }
}
