/*
 * A single callback object serves many unrelated callers: an integer mode plus two untyped
 * references, target and extra, decide how each interface method casts them and what it does. The
 * Retrofit callbacks unwrap ResultData bodies and either post ResourceState or error results to
 * LiveData, or pass the data into a chain run on RxSchedulers.background and observed through
 * MainThreadScheduler. The login and sync callbacks count down latches, record a last-sync state
 * of "FAILED" or "SYNCED" and show toasts. The cue methods treat extra as sorted event times and
 * target as the cues for each time. Mode numbers are numbered separately in each method, so an
 * instance's target and extra must match the types that method's branch expects.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BadgeData;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.NewsList;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.view.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every method casts target and extra without checking, so pairing a mode with the wrong object
 * types shows up as a ClassCastException only when that particular callback fires, not at
 * construction.
 */
public final class MultiModeCallback implements Callback, ErrorListener, DataListener, BooleanResultListener, CueSource {
    /**
     * Selects a branch inside each callback; any value not named by a case falls to that method's
     * default branch, so for example mode 5 in onError behaves like the upload case.
     */
    public final int mode;
    /**
     * Main object the callback acts on, such as an activity, repository, listener, adapter or cue
     * table, depending on the method and mode.
     */
    public final Object target;
    /**
     * Secondary object, such as a Context, latch, downstream callback, keyword string or
     * event-time table, again typed by the branch that reads it.
     */
    public final Object extra;

    /**
     * Stores the three values as given with no validation; a null target or extra fails only in a
     * branch that dereferences it.
     */
    public MultiModeCallback(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onError(Throwable e) {
        // Modes 0 and 1 run the same steps: toast the log-in failure on the activity in target and
        // mark the sync state "FAILED". Every other mode only marks "FAILED" and builds an
        // upload-failure message from the name in target.
        int mode = this.mode;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Throws before any UI work if e is null, so a null error never produces a toast
                // or a state change.
                Intrinsics.checkNotNullParameter(e, "error");
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                // The string is resolved from extra, not target, so extra must be a Context even
                // though target is already an activity.
                String string = ((Context) extra).getString(StringRes.log_in_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.log_in_failed)");
                SourceTypeConfig.makeToast(fragmentActivity, string, Toast.LENGTH_LONG, ToastSettings.DEFAULT_VALUE).show();
                // The failure state is written after the toast is shown, so code reading the last
                // sync state sees "FAILED" once this branch returns.
                SyncManager.setLastSyncState(fragmentActivity, "FAILED");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(e, "error");
                FragmentActivity failedActivity = (FragmentActivity) target;
                String failedMessage = ((Context) extra).getString(StringRes.log_in_failed);
                Intrinsics.checkNotNullExpressionValue(failedMessage, "getString(R.string.log_in_failed)");
                SourceTypeConfig.makeToast(failedActivity, failedMessage, Toast.LENGTH_LONG, ToastSettings.DEFAULT_VALUE).show();
                SyncManager.setLastSyncState(failedActivity, "FAILED");
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "error");
                Context context = (Context) extra;
                SyncManager.setLastSyncState(context, "FAILED");
                // If e.getMessage() is null the concatenation inserts the text "null", so the
                // message is still built without an exception.
                i0.o("k04", "upload " + ((String) target) + " data onFail " + e.getMessage());
                return;
        }
    }

    @Override
    public void onDeviceInfo(SaveGameBaseData source) {
        int mode = this.mode;
        boolean loggedIn = false;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                LoginState loginState = (LoginState) target;
                if (source != null) {
                    loggedIn = true;
                }
                loginState.loggedIn = loggedIn;
                ((CountDownLatch) extra).countDown();
                return;
            case 1:
                LoginState secondLoginState = (LoginState) target;
                if (source != null) {
                    loggedIn = true;
                }
                secondLoginState.loggedIn = loggedIn;
                ((CountDownLatch) extra).countDown();
                return;
            default:
                // Default mode sends each check result to exactly one DeviceCheckListener method:
                // null source means first login, a source of another type means error, and a
                // matching or differing instance id means same or other device.
                if (source == null) {
                    i0.o("k04", "checkDeviceInfo, first log in");
                    ((DeviceCheckListener) target).onFirstLogin();
                    return;
                } else if (!(source instanceof SaveGameDeviceInfo)) {
                    i0.o("k04", "checkDeviceInfo, not SaveGameDeviceInfo");
                    ((DeviceCheckListener) target).onError(new Throwable("checkDeviceInfo, not SaveGameDeviceInfo"));
                    return;
                } else {
                    String instanceId = ((SaveGameDeviceInfo) source).getInstanceId();
                    // Intrinsics.areEqual treats two nulls as equal, so a missing instance id
                    // together with a missing device id counts as the same device. Any other
                    // mismatch, for example "abc" against "xyz", goes to onOtherDevice.
                    if (Intrinsics.areEqual(instanceId, SyncManager.getDeviceId((Context) extra))) {
                        i0.o("k04", "checkDeviceInfo, onLogInOnSameDevice");
                        ((DeviceCheckListener) target).onSameDevice();
                        return;
                    }
                    i0.o("k04", "checkDeviceInfo, onAlreadyLogInOnAnotherDevice");
                    ((DeviceCheckListener) target).onOtherDevice();
                    return;
                }
        }
    }

    @Override
    public void onResult(boolean result) {
        int mode = this.mode;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) target;
                paintingTaskActivity.callbackPending = false;
                Function0 action = paintingTaskActivity.pendingAction;
                // The pending action is cleared before it is invoked, so it runs at most once even
                // if invoking it leads back into this callback.
                paintingTaskActivity.pendingAction = null;
                if (action != null) {
                    action.invoke();
                }
                // The surface view in extra is finished only when the activity is already
                // destroyed; a live activity leaves it running.
                if (paintingTaskActivity.isDestroyed()) {
                    ((PaintingSurfaceView) extra).finish();
                    return;
                }
                return;
            case 1:
                PaintingTaskActivity taskActivity = (PaintingTaskActivity) target;
                taskActivity.callbackPending = false;
                PaintingTaskActivity.resetState(taskActivity);
                InterstitialAdSlot paintingLoader = taskActivity.paintingLoader;
                // When the ad slot is enabled but has no loaded ad, the loading runnable runs and
                // a RunnableTask is posted to retry after 2000 ms instead of finishing now.
                // Otherwise the task result is recorded and the activity finishes at once.
                if (paintingLoader.config.isEnabled(false) && !paintingLoader.isLoaded()) {
                    taskActivity.loadingRunnable.run();
                    taskActivity.handler.postDelayed(new RunnableTask(17, taskActivity, (String) extra), 2000L);
                } else {
                    String canvasDataKey = (String) extra;
                    // Status 0 is kept as result 0 and every other status maps to result 1, so a
                    // status of 2 or -1 is also stored as 1.
                    if (taskActivity.getTaskStatus(canvasDataKey) == 0) {
                        taskActivity.setTaskResult(canvasDataKey, 0);
                    } else {
                        taskActivity.setTaskResult(canvasDataKey, 1);
                    }
                    taskActivity.finish();
                }
                // The finish count is updated on both paths above, including the delayed-retry
                // path, so one callback always adds exactly one finish for the task id in extra.
                String taskId = (String) extra;
                Intrinsics.checkNotNullParameter(taskId, "taskId");
                EventReport eventReport = AppStrings.currentReport;
                ReportEventItem reportEventItem = (ReportEventItem) eventReport.getEvents().get(taskId);
                // A task already in the report has its finish count incremented in place, while
                // the first finish for a task stores a new ReportEventItem(0, 0, 0, 1, 0) under
                // its id.
                if (reportEventItem != null) {
                    reportEventItem.setFinish(reportEventItem.getFinish() + 1);
                    return;
                } else {
                    eventReport.getEvents().put(taskId, new ReportEventItem(0, 0, 0, 1, 0));
                    return;
                }
            default:
                // A true result dismisses the dialog in target with state loss allowed, so it also
                // works after the host has saved its state; false leaves the dialog open, shows a
                // short toast on the activity in extra and reports the failure event.
                if (result) {
                    ((DialogFragmentHost) target).dismissAllowingStateLoss();
                } else {
                    SourceTypeConfig.makeToastFromRes((FragmentActivity) extra, StringRes.toast_message_delete_task_fail, Toast.LENGTH_SHORT).show();
                    EventParams.report("type", "Delete task failed", "ErrorMessage_onCreate");
                }
                return;
        }
    }

    @Override
    public void onException(RuntimeException e) {
        int mode = this.mode;
        Object extra = this.extra;
        switch (mode) {
            case 0:
                ((CountDownLatch) extra).countDown();
                return;
            case 1:
                ((CountDownLatch) extra).countDown();
                return;
            default:
                i0.o("k04", "checkDeviceInfo, onFail " + e.getMessage());
                ((DeviceCheckListener) this.target).onError(e);
                return;
        }
    }

    @Override
    public List getCues(long timeUs) {
        int mode = this.mode;
        Object target = this.target;
        Object extra = this.extra;
        switch (mode) {
            case 0:
                int indexOfList = MediaUtil.indexOfList((List) extra, timeUs, false);
                return indexOfList == -1 ? Collections.emptyList() : (List) ((List) target).get(indexOfList);
            default:
                int indexOfArray = MediaUtil.indexOfArray((long[]) extra, timeUs, false);
                // An index that resolves to CueItem.EMPTY also yields an empty list, so
                // placeholder slots never reach the caller.
                if (indexOfArray != -1 && ((CueItem[]) target)[indexOfArray] != CueItem.EMPTY) {
                    return Collections.singletonList(((CueItem[]) target)[indexOfArray]);
                }
                return Collections.emptyList();
        }
    }

    @Override
    public long getEventTime(int index) {
        int mode = this.mode;
        Object extra = this.extra;
        switch (mode) {
            case 0:
                ArgumentChecks.checkArgument(index >= 0);
                List list = (List) extra;
                boolean inRange = true;
                if (index >= list.size()) {
                    inRange = false;
                }
                ArgumentChecks.checkArgument(inRange);
                return ((Long) list.get(index)).longValue();
            default:
                ArgumentChecks.checkArgument(index >= 0);
                long[] times = (long[]) extra;
                ArgumentChecks.checkArgument(index < times.length);
                return times[index];
        }
    }

    @Override
    public int getEventTimeCount() {
        int mode = this.mode;
        Object extra = this.extra;
        switch (mode) {
            case 0:
                return ((List) extra).size();
            default:
                return ((long[]) extra).length;
        }
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int mode = this.mode;
        Object extra = this.extra;
        int notFound = -1;
        switch (mode) {
            case 0:
                List list = (List) extra;
                Long time = timeUs;
                // For [10, 20, 20, 30]: timeUs 15 gives -2, and ~(-2) = 1 points at 20. timeUs 20
                // matches at index 1 or 2, and the loop below walks on to 3. timeUs 40 gives -5,
                // so the index 4 is not less than the size and -1 is returned.
                int binarySearch = Collections.binarySearch(list, time);
                if (binarySearch < 0) {
                    // ~r equals -r - 1, which turns a negative search result into the insertion
                    // point, that is, the first element greater than the key.
                    binarySearch = ~binarySearch;
                } else {
                    // skip past every entry equal to the searched time
                    int size = list.size();
                    while (++binarySearch < size && ((Comparable) list.get(binarySearch)).compareTo(time) == 0) {
                    }
                }
                return binarySearch < list.size() ? binarySearch : notFound;
            default:
                long[] times = (long[]) extra;
                // The index from MediaUtil.findNextIndex is accepted only when it is below the
                // array length; an index equal to the length becomes -1.
                int findNextIndex = MediaUtil.findNextIndex(times, timeUs, false);
                if (findNextIndex < times.length) {
                    notFound = findNextIndex;
                }
                return notFound;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        LoadState state = LoadState.ERROR;
        int mode = this.mode;
        Object extra = this.extra;
        String message = null;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M("il", "refreshBadgeList.onFailure", t);
                ((BadgeListResource) target).liveData.postValue(new ResourceState(state, null, t.getMessage()));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M("an", "refreshBadge.onFailure", t);
                ((BadgeResource) target).liveData.postValue(new ResourceState(state, null, t.getMessage()));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M("o31", "refreshEventList.onFailure", t);
                ((EventItemsLoader) target).eventItems.postValue(new ResourceState(state, null, t.getMessage()));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M("t31", "refreshEventList.onFailure", t);
                ((EventListResource) target).liveData.postValue(new ResourceState(state, null, t.getMessage()));
                return;
            case 5:
                i0.M("rm1", "refreshBlockedList.onFailure", t);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M("ka2", "refreshBannerList.onFailure", t);
                ((BannerRepository) target).loadBanners(Collections.emptyList(), (CallbackResultObserver) extra, true);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M(NewsRepository.TAG, "refreshEventList.onFailure", t);
                ((NewsRepository) target).liveData.postValue(new ResourceState(state, null, t.getMessage()));
                return;
            case 8:
                i0.M(SearchRepository.TAG, "search.onFailure", t);
                MutableLiveData mutableLiveData = ((SearchRepository) target).liveData;
                if (t != null) {
                    message = t.getMessage();
                }
                // The error result wraps a SearchResult built from the keywords in extra, so
                // observers can tell which query failed; message stays null when t is null.
                mutableLiveData.postValue(AppHelper.createErrorResult(new SearchResult((String) extra), message));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M("h64", "refreshServerData.onFailure", t);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M(SimilarRepository.TAG, "refreshSimilarList.onFailure", t);
                ((SimilarRepository) target).liveData.postValue(new ResourceState(state, null, t.getMessage()));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                i0.M(ThemeResource.TAG, "refreshTheme.onFailure", t);
                ((ThemeResource) target).liveData.postValue(new ResourceState(state, null, t.getMessage()));
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        int mode = this.mode;
        int index = 0;
        ResultData resultData = null;
        Object badgeObject = null;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Only mode 0 checks the HTTP status. In the other modes, Retrofit's body() is
                // null for an unsuccessful response, so they take their null-body branch.
                if (response.isSuccessful()) {
                    ResultData taskListResult = (ResultData) response.body();
                    if (taskListResult != null) {
                        PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) taskListResult.data;
                        if (paintingTaskBriefList != null) {
                            PaintingTaskAdapter galleryAdapter = (PaintingTaskAdapter) target;
                            GalleryRecyclerView galleryRecyclerView = (GalleryRecyclerView) extra;
                            List<PaintingTaskBrief> fullList = paintingTaskBriefList.getFullList();
                            galleryAdapter.getClass();
                            Intrinsics.checkNotNullParameter(fullList, "list");
                            ArrayList items = galleryAdapter.items;
                            // The items are replaced wholesale with the server list, so a refresh
                            // never mixes old and new entries.
                            items.clear();
                            items.addAll(fullList);
                            galleryAdapter.count = items.size();
                            ArrayList indices = galleryAdapter.indices;
                            indices.clear();
                            int count = galleryAdapter.count;
                            // Rebuilds indices as 0..count-1 and then shuffles them, so items stay
                            // in server order while display order is a random permutation; for
                            // example, count 3 gives [0, 1, 2] and then perhaps [2, 0, 1]. Adding
                            // at position index always appends, because the list grows by one on
                            // each step.
                            while (index < count) {
                                indices.add(index, Integer.valueOf(index));
                                index++;
                            }
                            Collections.shuffle(indices);
                            galleryAdapter.notifyDataSetChanged();
                            // The view is optional; when it is present, the ViewPostTask is queued
                            // on its message queue, so it runs after notifyDataSetChanged has
                            // returned.
                            if (galleryRecyclerView != null) {
                                galleryRecyclerView.post(new ViewPostTask(galleryRecyclerView, 21));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A null body is the only case handled before data is used; the badge list is then
                // passed to ServerValueSource with selector 0.
                ResultData badgeListResult = (ResultData) response.body();
                if (badgeListResult == null) {
                    i0.o("il", "Null request response");
                    return;
                }
                i0.o("il", "requestResult.data=" + badgeListResult.data);
                BadgeList badgeList = (BadgeList) badgeListResult.data;
                Log.d("il", badgeList.toString());
                BadgeListResource badgeRepository = (BadgeListResource) target;
                MultiCallback badgeListCallback = (MultiCallback) extra;
                badgeRepository.getClass();
                ObservableSubscriber badgeListSingle = new ResultSourceSingle(new ServerValueSource(badgeList, 0), 0).subscribeOn(RxSchedulers.background);
                Scheduler badgeListScheduler = MainThreadScheduler.get();
                new ObservableSubscriber(badgeListSingle, badgeListScheduler, 0).subscribe(badgeListCallback);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData badgeResult = (ResultData) response.body();
                if (badgeResult == null) {
                    i0.o("an", "Null request response");
                    ((BadgeResource) target).liveData.postValue(new ResourceState(LoadState.ERROR, null, "Null request response"));
                    return;
                }
                i0.o("an", "requestResult.data=" + badgeResult.data);
                BadgeData badgeData = (BadgeData) badgeResult.data;
                // badgeObject stays null when either the data or its badge is missing, and then
                // nothing is posted or subscribed.
                if (badgeData != null) {
                    badgeObject = badgeData.getBadge();
                }
                if (badgeObject != null) {
                    BadgeResource badgeViewModel = (BadgeResource) target;
                    MultiCallback badgeCallback = (MultiCallback) extra;
                    badgeViewModel.getClass();
                    ObservableSubscriber badgeSingle = new ResultSourceSingle(new Mapper(2, badgeObject, badgeViewModel), 0).subscribeOn(RxSchedulers.background);
                    Scheduler badgeScheduler = MainThreadScheduler.get();
                    new ObservableSubscriber(badgeSingle, badgeScheduler, 0).subscribe(badgeCallback);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData eventAllResult = (ResultData) response.body();
                if (eventAllResult == null) {
                    i0.o("o31", "Null request response");
                    return;
                }
                i0.o("o31", "requestResult.data=" + eventAllResult.data);
                EventAllItemList eventAllItemList = (EventAllItemList) eventAllResult.data;
                Log.d("o31", eventAllItemList.toString());
                EventItemsLoader eventItemsLoader = (EventItemsLoader) target;
                MultiCallback eventAllCallback = (MultiCallback) extra;
                eventItemsLoader.getClass();
                // Same chain as the badge list, but ServerValueSource gets selector 2 and the
                // downstream is the callback in extra.
                ObservableSubscriber eventAllSingle = new ResultSourceSingle(new ServerValueSource(eventAllItemList, 2), 0).subscribeOn(RxSchedulers.background);
                Scheduler eventAllScheduler = MainThreadScheduler.get();
                new ObservableSubscriber(eventAllSingle, eventAllScheduler, 0).subscribe(eventAllCallback);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData eventResult = (ResultData) response.body();
                if (eventResult == null) {
                    i0.o("t31", "Null request response");
                    return;
                }
                i0.o("t31", "requestResult.data=" + eventResult.data);
                EventItemList eventItemList = (EventItemList) eventResult.data;
                Log.d("t31", eventItemList.toString());
                EventListResource eventItemRepository = (EventListResource) target;
                MultiCallback eventCallback = (MultiCallback) extra;
                eventItemRepository.getClass();
                ObservableSubscriber eventSingle = new ResultSourceSingle(new ServerValueSource(eventItemList, 3), 0).subscribeOn(RxSchedulers.background);
                Scheduler eventScheduler = MainThreadScheduler.get();
                new ObservableSubscriber(eventSingle, eventScheduler, 0).subscribe(eventCallback);
                return;
            case 5:
                // This mode accepts a null response and treats it like a null body.
                if (response != null) {
                    resultData = (ResultData) response.body();
                }
                if (resultData == null) {
                    i0.o("rm1", "Null request response");
                    return;
                }
                GifInfoList gifInfoList = (GifInfoList) resultData.data;
                Log.d("rm1", gifInfoList.toString());
                GifRepository gifRepository = (GifRepository) target;
                CallbackResultObserver gifListener = (CallbackResultObserver) extra;
                gifRepository.getClass();
                ObservableSubscriber gifChain = new ResultSourceSingle(new Mapper(26, gifInfoList, gifRepository), 0).subscribeOn(RxSchedulers.background);
                Scheduler gifScheduler = MainThreadScheduler.get();
                new ObservableSubscriber(gifChain, gifScheduler, 0).subscribe(gifListener);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData bannerResult = (ResultData) response.body();
                if (bannerResult == null) {
                    i0.o("ka2", "Null request response");
                    return;
                }
                i0.o("ka2", "requestResult.data=" + bannerResult.data);
                BannerInfoList bannerInfoList = (BannerInfoList) bannerResult.data;
                // A missing BannerInfoList leaves list null, which skips both the preload and
                // loadBanners, so no banner result is delivered on this path.
                List list = bannerInfoList != null ? bannerInfoList.banners : null;
                i0.o("ka2", String.valueOf(list));
                if (list != null) {
                    for (BannerInfo bannerInfo : (List<BannerInfo>) list) {
                        if (bannerInfo.type == 5) {
                            BannerLogger bannerLogger = BannerLogger.instance;
                        }
                    }
                }
                if (list != null) {
                    // The preload runs on the IO dispatcher in a scope whose Job has no parent, so
                    // it proceeds alongside loadBanners and is not cancelled when other scopes
                    // are.
                    CollectionsUtil.launch(CoroutineSupport.newScope(JobKt.Job(null)), Dispatchers.getIO(), 0, new BannerPreloadJob(list, null), 2);
                    ((BannerRepository) target).loadBanners(list, (CallbackResultObserver) extra, false);
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData newsResult = (ResultData) response.body();
                if (newsResult == null) {
                    i0.o(NewsRepository.TAG, "Null request response");
                    return;
                }
                NewsList newsList = (NewsList) newsResult.data;
                i0.o(NewsRepository.TAG, "requestResult.data=" + newsList);
                if (newsList != null) {
                    NewsRepository newsRepository = (NewsRepository) target;
                    // Only the inner NewsInfo list is passed on; a null NewsList skips the chain
                    // and leaves the LiveData untouched.
                    List<NewsInfo> newsInfos = newsList.getList();
                    MultiCallback newsCallback = (MultiCallback) extra;
                    newsRepository.getClass();
                    ObservableSubscriber newsSingle = new ResultSourceSingle(new Mapper(5, newsInfos, newsRepository), 0).subscribeOn(RxSchedulers.background);
                    Scheduler newsScheduler = MainThreadScheduler.get();
                    new ObservableSubscriber(newsSingle, newsScheduler, 0).subscribe(newsCallback);
                    return;
                }
                return;
            case 8:
                // This mode also accepts a null response, and turns either a missing response or a
                // missing body into an error result tagged with the keywords in extra.
                if (response != null) {
                    resultData = (ResultData) response.body();
                }
                if (resultData == null) {
                    i0.o(SearchRepository.TAG, "Null request response");
                    ((SearchRepository) target).liveData.postValue(AppHelper.createErrorResult(new SearchResult((String) extra), "Null request response"));
                    return;
                }
                SearchResult searchResult = (SearchResult) resultData.data;
                i0.o(SearchRepository.TAG, "SearchResource.data: " + searchResult);
                if (searchResult != null) {
                    // The keywords from extra are set on the result before it is published, so
                    // observers can match it to the query; a null result posts "No data available"
                    // instead.
                    searchResult.setKeywords((String) extra);
                    ((SearchRepository) target).publishResult(searchResult);
                    return;
                }
                ((SearchRepository) target).liveData.postValue(AppHelper.createErrorResult(new SearchResult((String) extra), "No data available"));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData serverResult = (ResultData) response.body();
                if (serverResult == null) {
                    i0.o("h64", "Null request response");
                    return;
                }
                ServerData serverData = (ServerData) serverResult.data;
                Log.d("h64", serverData.toString());
                LoadingStateHolder loadingStateHolder = (LoadingStateHolder) target;
                MultiCallback serverCallback = (MultiCallback) extra;
                loadingStateHolder.getClass();
                // Here the Mapper receives the holder before the data, the reverse of the badge,
                // news and similar modes, so its selector 7 must expect that order.
                ObservableSubscriber serverSingle = new ResultSourceSingle(new Mapper(7, loadingStateHolder, serverData), 0).subscribeOn(RxSchedulers.background);
                Scheduler serverScheduler = MainThreadScheduler.get();
                new ObservableSubscriber(serverSingle, serverScheduler, 0).subscribe(serverCallback);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData similarResult = (ResultData) response.body();
                if (similarResult == null) {
                    i0.o(SimilarRepository.TAG, "Null request response");
                    return;
                }
                i0.o(SimilarRepository.TAG, "requestResult.data=" + similarResult.data);
                // The SimilarResource is passed to Mapper selector 8 with the repository, and the
                // callback in extra gets the value on the main-thread scheduler.
                SimilarResource similarResource = (SimilarResource) similarResult.data;
                Log.d(SimilarRepository.TAG, similarResource.toString());
                SimilarRepository similarRepository = (SimilarRepository) target;
                MultiCallback similarCallback = (MultiCallback) extra;
                similarRepository.getClass();
                ObservableSubscriber similarSingle = new ResultSourceSingle(new Mapper(8, similarResource, similarRepository), 0).subscribeOn(RxSchedulers.background);
                Scheduler similarScheduler = MainThreadScheduler.get();
                new ObservableSubscriber(similarSingle, similarScheduler, 0).subscribe(similarCallback);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Any mode from 11 upward lands here and treats target as a ThemeResource, so an
                // unplanned mode number fails with a ClassCastException.
                ResultData themeResult = (ResultData) response.body();
                if (themeResult == null) {
                    i0.o(ThemeResource.TAG, "Null request response");
                    return;
                }
                i0.o(ThemeResource.TAG, "requestResult.data=" + themeResult.data);
                ThemeInfo themeInfo = (ThemeInfo) themeResult.data;
                Log.d(ThemeResource.TAG, themeInfo.toString());
                ThemeResource themeLiveHolder = (ThemeResource) target;
                MultiCallback themeCallback = (MultiCallback) extra;
                themeLiveHolder.getClass();
                ObservableSubscriber themeSingle = new ResultSourceSingle(new ServerValueSource(themeInfo, 6), 0).subscribeOn(RxSchedulers.background);
                Scheduler themeScheduler = MainThreadScheduler.get();
                new ObservableSubscriber(themeSingle, themeScheduler, 0).subscribe(themeCallback);
                return;
        }
    }

    @Override
    public void onSuccess() {
        int mode = this.mode;
        Object target = this.target;
        PaintingTaskListActivity paintingTaskListActivity = null;
        switch (mode) {
            case 0:
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                SyncManager.setLastSyncState(fragmentActivity, "SYNCED");
                if (fragmentActivity instanceof PaintingTaskListActivity) {
                    paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity;
                }
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.refreshAfterSync();
                    return;
                }
                return;
            case 1:
                FragmentActivity syncedActivity = (FragmentActivity) target;
                SyncManager.setLastSyncState(syncedActivity, "SYNCED");
                if (syncedActivity instanceof PaintingTaskListActivity) {
                    paintingTaskListActivity = (PaintingTaskListActivity) syncedActivity;
                }
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.refreshAfterSync();
                    return;
                }
                return;
            default:
                TextJoiner.logJoined("upload ", (String) target, " data onSuccess", "k04");
                SyncManager.setLastSyncState((Context) this.extra, "SYNCED");
                return;
        }
    }
}
