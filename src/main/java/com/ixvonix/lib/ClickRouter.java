/*
 * Routes a click to one of many unrelated handlers. The kind set at construction picks a branch,
 * and the three Object fields are cast to that branch's own types, so a wrong combination fails
 * with ClassCastException only when the view is clicked. The branches cover badge gift and detail
 * dialogs, event recommendations, a dialog host's show-or-load step, gallery and search task
 * items, month headers of a daily list, and news likes. All branches but kind 0 check their cast
 * arguments for null through Kotlin intrinsics before use. safeStartActivity is the shared helper
 * that starts an activity from a fragment.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Kinds 0 to 6 and 8 have their own cases; negative values also fall to the default
     * search-result branch.
     */
    public final int kind;
    /**
     * What first, second and third hold depends on kind; for example, kind 1 expects the gift
     * dialog, its event info and the event id string.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickRouter(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        String clickFrom;
        String openFrom;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Passes the three arguments, cast to that static method's parameter types, and
                // the clicked view straight through, with no null checks here.
                com.applovin.impl.u1.X((com.applovin.impl.u1) first, (Activity) second, (com.applovin.impl.sdk.k) third, view);
                return;
            case 1:
                BadgeGiftDialog giftDialog = (BadgeGiftDialog) first;
                BadgeEventInfo badgeEventInfo = (BadgeEventInfo) second;
                String eventId = (String) third;
                Intrinsics.checkNotNullParameter(giftDialog, "this$0");
                Intrinsics.checkNotNullParameter(badgeEventInfo, "$eventInfo");
                Intrinsics.checkNotNullParameter(eventId, "$id");
                // If the dialog is no longer attached to an activity, nothing happens: no guide
                // action, no task and no log.
                FragmentActivity activity = giftDialog.getActivity();
                if (activity != null) {
                    GuideAction guideAction = giftDialog.guideAction;
                    if (guideAction != null) {
                        // The guide action is optional; when it is set, its handler opens its own
                        // key with the source "guide" before the gift task is queued.
                        guideAction.handler.open(guideAction.key, "guide");
                    }
                    CollectionsUtil.runTask(new BadgeGiftTask(activity, badgeEventInfo, giftDialog, null));
                    StringFormatter.logEventWithParams("button", "go", "eventKey", eventId, "BadgeEvent_GiftDialog_onClick");
                    return;
                }
                return;
            case 2:
                FragmentActivity parentActivity = (FragmentActivity) first;
                BadgeDetailDialog detailDialog = (BadgeDetailDialog) second;
                String badgeId = (String) third;
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(detailDialog, "this$0");
                Intrinsics.checkNotNullParameter(badgeId, "$badgeId");
                // Builds the task-list intent for the parent activity, then tags it with the
                // source "badge_quest" and the dialog's badge info.
                Intent intent = AppCompanion.taskListIntent(parentActivity, MainDispatcher.shared, null, 12);
                intent.putExtra("key_from", "badge_quest");
                intent.putExtra("badge_info", detailDialog.badgeInfo);
                // The dialog is dismissed with state loss allowed, so the dismissal still commits
                // after the host has saved its state.
                safeStartActivity(detailDialog, intent);
                detailDialog.dismissAllowingStateLoss();
                BadgeDetailListener detailListener = detailDialog.listener;
                // The listener is optional; with none set, only the navigation, the dismissal and
                // the log happen.
                if (detailListener != null) {
                    BadgeDetailCallback callback = (BadgeDetailCallback) detailListener;
                    Fragment callbackFragment = callback.fragment;
                    // Either host fragment closes its activity once the badge page is left
                    switch (callback.kind) {
                        // Callback kind 0 means the fragment is a BadgeTabFragment, and any other
                        // kind casts it to BadgeGridFragment, so a mismatch throws
                        // ClassCastException. Each step stops quietly when the controller or
                        // closer is null.
                        case 0:
                            BadgePageController tabController = ((BadgeTabFragment) callbackFragment).controller;
                            if (tabController != null) {
                                ActivityCloser tabCloser = tabController.owner.closer;
                                if (tabCloser != null) {
                                    tabCloser.activity.finish();
                                }
                            }
                            break;
                        default:
                            BadgePageController gridController = ((BadgeGridFragment) callbackFragment).controller;
                            if (gridController != null) {
                                ActivityCloser gridCloser = gridController.owner.closer;
                                if (gridCloser != null) {
                                    gridCloser.activity.finish();
                                }
                            }
                            break;
                    }
                }
                StringFormatter.logEventWithParams("button", "collect_more", "badgeKey", badgeId, "BadgeDetailPage_Button_onClick");
                return;
            case 3:
                EventRecommendAdapter recommendAdapter = (EventRecommendAdapter) first;
                EventItem eventItem = (EventItem) second;
                String eventType = (String) third;
                Intrinsics.checkNotNullParameter(recommendAdapter, "this$0");
                Intrinsics.checkNotNullParameter(eventItem, "$data");
                Intrinsics.checkNotNullParameter(eventType, "$eventType");
                // The adapter-wide static source wins; when it is null, the event opens with the
                // source "event".
                String eventSource = EventRecommendAdapter.eventSource;
                if (eventSource == null) {
                    openFrom = "event";
                } else {
                    openFrom = eventSource;
                }
                recommendAdapter.openEvent(eventItem, openFrom);
                // Each click dispatches two events: one recording the recommendation click with
                // only the event key, and a general event-click record that adds the type and the
                // fixed source "recommend".
                Bundle recommendBundle = new Bundle();
                recommendBundle.putString("eventKey", eventItem.getId());
                AppHelper.dispatchEvent(recommendBundle, "EventPage_Recommend_onClick");
                Bundle bundle = new Bundle();
                bundle.putString("eventKey", eventItem.getId());
                bundle.putString("type", eventType);
                bundle.putString("from", "recommend");
                AppHelper.dispatchEvent(bundle, "EventPage_Event_onClick");
                return;
            case 4:
                DialogFragmentHost dialogFragmentHost = (DialogFragmentHost) first;
                FragmentActivity hostActivity = (FragmentActivity) second;
                String hostKey = (String) third;
                Intrinsics.checkNotNullParameter(dialogFragmentHost, "this$0");
                Intrinsics.checkNotNullParameter(hostActivity, "$parentActivity");
                // When the host is ready, prepare runs at once and the rest is posted to the root
                // view as RunnableTask 26 with the key, so it runs on a later pass of the main
                // loop. With no root view, nothing is posted.
                if (dialogFragmentHost.isReady) {
                    dialogFragmentHost.prepare();
                    View rootView = dialogFragmentHost.rootView;
                    if (rootView != null) {
                        rootView.post(new RunnableTask(26, dialogFragmentHost, hostKey));
                    }
                } else {
                    // Otherwise a progress popup, if present, is shown over the parent activity,
                    // and HostLoadTask is launched with a main-dispatcher scope and the IO
                    // dispatcher.
                    ProgressPopup progressPopup = dialogFragmentHost.progressPopup;
                    if (progressPopup != null) {
                        progressPopup.show(hostActivity);
                    }
                    // loadState is reset to 0 before the launch, so the task always starts from
                    // that state.
                    dialogFragmentHost.loadState = 0;
                    CollectionsUtil.launch(CoroutineScopeKt.CoroutineScope(MainDispatcher.get()), Dispatchers.getIO(), 0, new HostLoadTask(dialogFragmentHost, null), 2);
                }
                return;
            case 5:
                // The holder must be a TaskViewHolder; the work is posted to its container view as
                // DispatchRunnable3 kind 3 instead of running during the click.
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) first;
                GalleryPageAdapter galleryPageAdapter = (GalleryPageAdapter) second;
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) third;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(galleryPageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "$task");
                ((TaskViewHolder) viewHolder).container.post(new DispatchRunnable3(3, viewHolder, galleryPageAdapter, paintingTaskBrief));
                return;
            case 6:
                MonthHeaderBinder monthHeader = (MonthHeaderBinder) first;
                String year = (String) second;
                String month = (String) third;
                Intrinsics.checkNotNullParameter(monthHeader, "this$0");
                Intrinsics.checkNotNullParameter(year, "$year");
                Intrinsics.checkNotNullParameter(month, "$month");
                // Does nothing when no toggle listener is set. The header's own selected flag is
                // not changed here; it only decides the direction.
                MonthToggleListener toggleListener = monthHeader.listener;
                if (toggleListener != null) {
                    // With selected false, nowSelected is true and the MonthKey for this year and
                    // month is added to the adapter's selectedMonths; with selected true, that key
                    // is removed. The fragment refreshes in both cases.
                    boolean nowSelected = !monthHeader.selected;
                    MonthKey monthKey = new MonthKey(year, month);
                    DailyListFragment dailyListFragment = toggleListener.fragment;
                    if (nowSelected) {
                        DailyListAdapter dailyListAdapter = dailyListFragment.dailyListAdapter;
                        if (dailyListAdapter != null) {
                            dailyListAdapter.selectedMonths.add(monthKey);
                        } else {
                            // A fragment whose adapter was never set throws Kotlin's
                            // uninitialized-property exception naming dailyListAdapter.
                            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
                            throw null;
                        }
                    } else {
                        DailyListAdapter dailyListAdapter = dailyListFragment.dailyListAdapter;
                        if (dailyListAdapter != null) {
                            dailyListAdapter.selectedMonths.remove(monthKey);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
                            throw null;
                        }
                    }
                    DailyListFragment.refresh(dailyListFragment);
                    return;
                }
                return;
            case 8:
                NewsViewHolder newsHolder = (NewsViewHolder) first;
                NewsInfo newsInfo = (NewsInfo) second;
                NewsViewModel newsViewModel = (NewsViewModel) third;
                Intrinsics.checkNotNullParameter(newsHolder, "$holder");
                Intrinsics.checkNotNullParameter(newsInfo, "$item");
                Intrinsics.checkNotNullParameter(newsViewModel, "this$0");
                View likeButton = newsHolder.likeButton;
                // Only a like that is not already selected, on an item whose id is not
                // "invalid_id", goes through, so a second tap on a liked item does nothing.
                if (!likeButton.isSelected() && !Intrinsics.areEqual(newsInfo.getId(), "invalid_id")) {
                    String newsId = newsInfo.getId();
                    // The cast throws if the view model's handler is of another type. The tracker
                    // is notified before the request is sent.
                    NewsLikeHandler likeHandler = (NewsLikeHandler) newsViewModel.likeHandler;
                    Intrinsics.checkNotNullParameter(newsId, "key");
                    likeHandler.tracker.notifyChanged();
                    // Send the like to the server, then update the local state and counter
                    ApiClientHolder.INSTANCE.getCommonApi().uploadNewsLikeCount(newsId).enqueue(new RequestCallback(1));
                    // Local state changes at once, without waiting for the request's callback: the
                    // heart flag and button are set, the id joins likedIds, and the count rises by
                    // one, for example 41 becomes 42, which is then shown in formatted form.
                    newsInfo.setHeart(true);
                    likeButton.setSelected(true);
                    newsViewModel.likedIds.add(newsInfo.getId());
                    newsInfo.setLike(newsInfo.getLike() + 1L);
                    String likeText = NewsViewHolder.formatCount(newsInfo.getLike());
                    newsHolder.likeCountView.setText(likeText);
                    return;
                }
                return;
            default:
                // Handles kind 7 and every kind from 9 up. The first field must be the holder of a
                // PreviewImageView.
                RecyclerView.ViewHolder itemHolder = (RecyclerView.ViewHolder) first;
                SearchResultAdapter resultAdapter = (SearchResultAdapter) second;
                PaintingTaskBrief itemBrief = (PaintingTaskBrief) third;
                Intrinsics.checkNotNullParameter(itemHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(resultAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemBrief, "$item");
                // The item view must be a PreviewImageView. Its view type picks the source, and
                // any type other than 7 or 8, for example 3, reports "recommend".
                int viewType = ((PreviewImageView) itemHolder.itemView).viewType;
                // taskClickListener is read without a null check, so a null listener throws
                // NullPointerException at the call below.
                TaskClickListener taskClickListener = resultAdapter.taskClickListener;
                // View types 7 and 8 are reported as search clicks
                if (viewType == 7 || viewType == 8) {
                    clickFrom = "search";
                } else {
                    clickFrom = "recommend";
                }
                taskClickListener.onTaskClick(itemBrief, clickFrom);
                return;
        }
    }

    /**
     * Writes a debug log line first. A null intent then returns, so nothing starts; otherwise the
     * intent is passed to BrandSafetyUtils.detectAdClick before the fragment starts it.
     */
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
