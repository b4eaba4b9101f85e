/*
 * Handles both swipe-to-refresh and load-more for a ModuleDetailActivity. Load-more collects the
 * ids of the painting tasks currently in the adapter, reports them through EventTracker.preUnlock
 * with "diamond" and then calls finish.complete. Refresh marks the activity as refreshing, asks it
 * to refresh its data and reports an event.
 */
package com.ixvonix.lib;

import androidx.paging.PagedListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleRefreshListener implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener
{
    public final ModuleDetailActivity activity;

    public ModuleRefreshListener(ModuleDetailActivity moduleDetailActivity)
    {
        activity = moduleDetailActivity;
    }

    @Override
    public final void onLoadMore(ActionRunner finish)
    {
        ModuleDetailActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList items = new ArrayList();
        PagedListAdapter list = this$0.paintingTaskAdapter;
        Iterable iterable;
        // An unset adapter or view model makes Intrinsics throw before any event is sent, so
        // finish.complete is not called.
        if (list != null)
        {
            iterable = (AbstractCollection) list.getCurrentList();
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
        // A null or empty current list still sends the event, with an empty id list.
        if (iterable != null)
        {
            Iterator iterator = iterable.iterator();
            if (iterator != null)
            {
                while (iterator.hasNext())
                {
                    String element = ((PaintingTaskBrief) iterator.next()).getId();
                    items.add(element);
                }
            }
        }
        if (this$0.unlockTaskViewModel == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("unlockTaskViewModel");
            throw null;
        }
        EventTracker.preUnlock("diamond", items);
        finish.complete();
    }

    @Override
    public final void onRefresh()
    {
        ModuleDetailActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The flag is set before refreshData so that it is already true while the refresh runs.
        this$0.isRefreshing = true;
        this$0.refreshData();
        AppHelper.reportEvent("NoData_Refresh_onCreate");
    }
}
