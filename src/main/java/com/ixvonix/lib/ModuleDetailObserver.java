/*
 * One Observer class serves several LiveData streams of a ModuleDetailActivity; the type passed at
 * construction chooses which stream it handles and how the delivered value is cast. Type 0 takes
 * the subscription flag, 1 any string as a refresh signal, 2 a ResourceState of a PagedList, 3 the
 * task brief list, and other types an id set. Each branch writes into the activity's fields and
 * then updates its adapter or views, and a lateinit view or adapter that is still unset throws.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleDetailObserver implements Observer {
    public final int type;
    public final ModuleDetailActivity activity;

    public ModuleDetailObserver(ModuleDetailActivity moduleDetailActivity, int type) {
        this.type = type;
        this.activity = moduleDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ModuleDetailActivity activity = this.activity;
                Boolean isSubscribed = (Boolean) obj;
                // The this$0 check and checkNotNullExpressionValue throw on a null activity or a
                // null delivered flag.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isSubscribed, "isSubscribed");
                activity.isSubscribed = isSubscribed.booleanValue();
                View view = activity.clBuySubscribe;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
                    throw null;
                }
                // Both buy panels are hidden whatever the flag's value.
                view.setVisibility(View.GONE);
                View view2 = activity.clBuyNonSubscribe;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribe");
                    throw null;
                }
                view2.setVisibility(View.GONE);
                PaintingTaskAdapterImpl paintingTaskAdapterImpl = activity.paintingTaskAdapter;
                if (paintingTaskAdapterImpl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                paintingTaskAdapterImpl.isSubscribed = activity.isSubscribed;
                // A full redraw lets every row pick up the new subscription flag.
                paintingTaskAdapterImpl.notifyDataSetChanged();
                return;
            case 1:
                ModuleDetailActivity activity2 = this.activity;
                // The string's content is not used; any new value just triggers a refresh.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.refresh();
                return;
            case 2:
                ModuleDetailActivity activity3 = this.activity;
                ResourceState resourceState = (ResourceState) obj;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // A null ResourceState yields null for all three; the pagedList read here is
                // reused below for the empty check.
                LoadState loadState = resourceState != null ? resourceState.status : null;
                String str = resourceState != null ? resourceState.message : null;
                PagedList pagedList = resourceState != null ? (PagedList) resourceState.data : null;
                com.moloco.sdk.internal.publisher.i0.o("ModuleDetailActivity", "onChange, status: " + loadState + ", message: " + str + ", data: " + pagedList);
                if (resourceState != null) {
                    LoadState loadState2 = resourceState.status;
                    if (loadState2 != null) {
                        // LOADING only shows the loading view and skips the result handling below.
                        if (loadState2 == LoadState.LOADING) {
                            activity3.showLoading();
                        } else {
                            if (loadState2 == LoadState.SUCCESS) {
                                PagedList pagedList2 = (PagedList) resourceState.data;
                                if (pagedList2 != null) {
                                    // This screen always passes mode 1 to the load task.
                                    ExecuteStateRepository.runTask(new PaintingTaskLoadCallback(activity3, pagedList2, 1));
                                    activity3.refreshHeader();
                                    TextView textView = activity3.tvDate;
                                    // A null tvDate skips the date entirely.
                                    if (textView != null) {
                                        String str2 = "";
                                        try {
                                            // Formats the current time as a full weekday name, an
                                            // abbreviated month followed by a period, and the day
                                            // of month, in US English; on any failure the text
                                            // stays empty.
                                            str2 = new SimpleDateFormat("EEEE, MMM. d", Locale.US).format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
                                            Intrinsics.checkNotNullExpressionValue(str2, "simpleDateFormat.format(…tInstance().timeInMillis)");
                                        } catch (Exception unused) {
                                        }
                                        textView.setText(str2);
                                    }
                                }
                            }
                            // This runs for every status except LOADING, including failures. The list to be
                            // shown is the one delivered, else the one shown.
                            activity3.loadResult = resourceState.getLoadResult();
                            PaintingTaskAdapterImpl paintingTaskAdapterImpl2 = activity3.paintingTaskAdapter;
                            if (paintingTaskAdapterImpl2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                                throw null;
                            }
                            // For example, a failure with no data while 3 rows are already shown
                            // keeps the content; with 0 rows it shows the empty view.
                            if ((pagedList != null ? pagedList.size() : paintingTaskAdapterImpl2.getItemCount()) == 0) {
                                activity3.showEmpty();
                                // hasAutoRefreshed caps the automatic refresh at one per activity
                                // instance, so a later empty result only shows the empty view.
                                if (!activity3.hasAutoRefreshed) {
                                    activity3.refresh();
                                    activity3.hasAutoRefreshed = true;
                                    AppHelper.reportEvent("NoData_AutoRefresh_onCreate");
                                }
                            } else {
                                activity3.showContent();
                            }
                        }
                    }
                }
                return;
            case 3:
                ModuleDetailActivity activity4 = this.activity;
                List<PaintingTaskBrief> it2 = (List) obj;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                activity4.taskBriefs = it2;
                // refreshHeader runs after taskBriefs is replaced and before the adapter gets the
                // same list.
                activity4.refreshHeader();
                PaintingTaskAdapterImpl paintingTaskAdapterImpl3 = activity4.paintingTaskAdapter;
                if (paintingTaskAdapterImpl3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                paintingTaskAdapterImpl3.setTaskBriefs(activity4.taskBriefs);
                PaintingTaskBrief paintingTaskBrief = activity4.pendingBrief;
                // A brief waiting for the list is opened once the list arrives, then cleared so
                // later lists do not open it again.
                if (paintingTaskBrief != null) {
                    activity4.openTask(paintingTaskBrief, true);
                    activity4.pendingBrief = null;
                }
                return;
            default:
                ModuleDetailActivity activity5 = this.activity;
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Set set2 = activity5.idSet;
                // Cleared and refilled in place rather than replaced, so any holder of this same
                // Set object sees the new ids.
                set2.clear();
                Intrinsics.checkNotNullExpressionValue(set, "set");
                set2.addAll(set);
                return;
        }
    }
}
