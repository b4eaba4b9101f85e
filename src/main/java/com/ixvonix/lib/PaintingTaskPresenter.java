/*
 * Presents a painting-task list screen by turning clicks, scrolls, uploads and purchase requests
 * into work on a host fragment: its model, adapter, view models, ad loaders and views. The
 * presenter keeps no state of its own apart from two lazies, and most methods return early when
 * the fragment is not attached to an activity. A card click goes from onTaskClick to
 * openClickedTask, which picks a detail dialog, a direct open, a diamond confirmation, an ad
 * unlock or a toast, and then to reportTaskClick for analytics. isEnterAdShown and
 * markShownEnterAd share one string-set preference of task ids. Many host fields are Kotlin
 * lateinit properties, and reading one before the fragment sets it throws an
 * uninitialized-property exception.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.CollectDialogViewModel;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class PaintingTaskPresenter implements PaintingTaskContract {

    public final Lazy ugcLazy;

    public final Lazy taskLazy;

    /**
     * Every method reads its views, view models, loaders and flags from this host.
     */
    public final HostFragment fragment;

    /**
     * Each lazy value is built on its first getValue. onTaskClick requests ugcLazy on the ugc
     * route and taskLazy on the other route.
     */
    public PaintingTaskPresenter(HostFragment fragment) {
        this.fragment = fragment;
        // Nothing is built here; the factory runs only when getValue is first called.
        this.ugcLazy = CollectionsUtil.lazy(new PresenterLazyFactory(this, 0));
        CollectionsUtil.lazy(new PresenterLazyFactory(this, 1));
        this.taskLazy = CollectionsUtil.lazy(new com.moloco.sdk.internal.f(11, this, fragment));
    }

    /**
     * The brief must be non-null and the host's openTask gets a null second argument. The
     * direct-open routes of openClickedTask, and openUgcTask, all end here.
     */
    public static void openTask(PaintingTaskPresenter presenter, PaintingTaskBrief taskBrief) {
        new Bundle();
        Intrinsics.checkNotNullParameter(taskBrief, "task");
        presenter.fragment.openTask(taskBrief, null);
    }

    @Override
    public final void checkActivity() {
        if (this.fragment.getActivity() == null) {
            return;
        }
    }

    @Override
    public final void collect(int[] location, PaintingTaskBrief taskBrief, int position, boolean done, Bitmap bitmap, boolean collected) {
        // The parent fragment is captured now for the callback, which also gets this presenter and
        // the host.
        HostFragment hostFragment = this.fragment;
        Fragment parentFragment = hostFragment.getParentFragment();
        FragmentManager manager = hostFragment.fragmentManager;
        if (manager != null) {
            // The last argument is true only when the host's source is exactly "collect".
            HighlightHelper.showHighlight(location, taskBrief, position, done, bitmap, collected, hostFragment.collectOptions,
                    new CollectCallback(parentFragment, this, hostFragment), manager,
                    Intrinsics.areEqual(hostFragment.source, "collect"));
        }
        // With no fragment manager no highlight was shown, so the overlay state is reset through
        // the same path used to hide a highlight.
        if (hostFragment.fragmentManager == null) {
            this.setOverlayVisible(false, null, null);
        }
    }

    @Override
    public final void setOverlayVisible(boolean highlightVisible, View view1, View view2) {
        HostFragment taskFragment = fragment;
        // The action button is disabled while the highlight is visible and enabled again when it
        // hides.
        View actionButton = taskFragment.actionView;
        if (actionButton != null) {
            actionButton.setEnabled(!highlightVisible);
        }
        RecyclerView recyclerView = taskFragment.recyclerView;
        View notHighlightArea = taskFragment.notHighlightArea;
        // notHighlightArea and longClickContainer are lateinit, so both must be set before any
        // call, whether showing or hiding.
        if (notHighlightArea == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notHighlightArea");
            throw null;
        }
        ViewGroup longClickContainer = taskFragment.longClickContainer;
        if (longClickContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        HighlightHelper.setHighlightMode(highlightVisible, view1, view2, recyclerView, notHighlightArea, longClickContainer);
        // The observer is told the new state only after HighlightHelper has switched the views.
        Function1 paintingTaskObserver = taskFragment.onHighlightChanged;
        if (paintingTaskObserver != null) {
            paintingTaskObserver.invoke(highlightVisible);
        }
        // Hiding cancels the overlay, collect and hint jobs (each only if it was started) and
        // resets the collect dialog's start-showing flag. Showing touches none of them.
        if (!highlightVisible) {
            Job shownJob = taskFragment.overlayJob;
            if (shownJob != null) {
                shownJob.cancel(null);
            }
            Job collectJob = taskFragment.collectJob;
            if (collectJob != null) {
                collectJob.cancel(null);
            }
            Job hintJob = taskFragment.hintJob;
            if (hintJob != null) {
                hintJob.cancel(null);
            }
            CollectDialogViewModel collectDialogViewModel2 = taskFragment.collectDialogViewModel;
            if (collectDialogViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("collectDialogViewModel");
                throw null;
            }
            collectDialogViewModel2.setStartShowing(false);
        }
    }

    @Override
    public final void reloadModel() {
        PaintingTaskModel mModel = fragment.model;
        if (mModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        mModel.reload();
    }

    @Override
    public final void uploadTask(PaintingTaskBrief paintingTaskBrief, boolean isUpload) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        HostFragment taskFragment = this.fragment;
        // The model must be set even when isUpload is false, because this check runs before
        // TaskViewTracker is refreshed.
        if (taskFragment.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        TaskViewTracker.refresh();
        if (isUpload) {
            // A null category key falls back to the model's default key. The third argument is
            // true only for the "ugc upload" source.
            String categoryKey = taskFragment.getCategoryKey();
            if (categoryKey == null) {
                PaintingTaskModel mModel = taskFragment.model;
                if (mModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                String id = paintingTaskBrief.getId();
                boolean isUgcUpload = Intrinsics.areEqual(taskFragment.source, "ugc upload");
                mModel.updateTask(id, mModel.defaultCategoryKey, isUgcUpload);
            } else {
                PaintingTaskModel mModel = taskFragment.model;
                if (mModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                mModel.updateTask(paintingTaskBrief.getId(), categoryKey, Intrinsics.areEqual(taskFragment.source, "ugc upload"));
            }
        }
    }

    @Override
    public final void scrollTo(float f, float f2) {
        FragmentActivity hostActivity = fragment.getActivity();
        PaintingTaskListActivity activity;
        // Scroll offsets are forwarded only when the host sits in PaintingTaskListActivity; under
        // any other activity, or when detached, the call does nothing.
        if (hostActivity instanceof PaintingTaskListActivity) {
            activity = (PaintingTaskListActivity) hostActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onListScrolled(f, f2);
        }
    }

    @Override
    public final void logLocation(Point point, PaintingTaskBrief taskBrief) {
        com.facebook.appevents.ScreenHelper.logTaskClick(taskBrief, point);
    }

    /**
     * Returns true only when the fragment is attached, the remote enter-ad flag is on, and the id
     * is in the shown set. With the flag off, every task counts as not shown, so openClickedTask
     * keeps taking its ad route.
     */
    public final boolean isEnterAdShown(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        FragmentActivity parentActivity = fragment.getActivity();
        if (parentActivity == null) {
            return false;
        }
        if (!RemoteConfig.enterAdEnabled) {
            return false;
        }
        HashSet shownSet = AppHelper.getStringSetPrefWithContext(parentActivity, "prefTaskIdSetShownEnterAd");
        return shownSet.contains(taskId);
    }

    @Override
    public final void onCleared() {
    }

    /**
     * When the fragment is detached, nothing happens and the loading state is left as it was.
     */
    public final void showAd(PaintingTaskBrief paintingTaskBrief, boolean isRewardedAd) {
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity == null) {
            return;
        }
        InterstitialAdSlot paintingLoader;
        // isRewardedAd picks the rewarded loader, otherwise the interstitial loader. The callback
        // gets the same loader that is shown.
        if (isRewardedAd) {
            paintingLoader = fragment.rewardedAdLoader;
        } else {
            paintingLoader = fragment.adLoader;
        }
        // Loading is switched on before show so the callback, which holds the host, runs after it.
        fragment.setLoading(true);
        AdShowCallback callback = new AdShowCallback(paintingLoader, fragmentActivity, fragment, this, paintingTaskBrief, 2);
        paintingLoader.show(fragmentActivity, callback);
    }

    /**
     * Starts observing the task's info and then sends click analytics. Unlike onTaskClick, it
     * opens nothing itself.
     */
    @Override
    public final void onImageClick(int position, PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        HostFragment taskFragment = fragment;
        FragmentActivity fragmentActivity = taskFragment.getActivity();
        AppCompatActivity activity;
        if (fragmentActivity instanceof AppCompatActivity) {
            activity = (AppCompatActivity) fragmentActivity;
        } else {
            activity = null;
        }
        // A host that is not an AppCompatActivity, or a detached fragment, returns before any
        // observer or event.
        if (activity == null) {
            return;
        }
        // Throws if the model is not yet set, before the observer is registered.
        if (taskFragment.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String id = paintingTaskBrief.getId();
        Intrinsics.checkNotNullParameter(id, "id");
        LiveData liveData = TaskInfoRepository.observeTask(id);
        long currentTimeMillis = System.currentTimeMillis();
        // Observation is bound to the activity's lifecycle, so it stops when that activity is
        // destroyed. The click time goes to the observer with the brief, activity, presenter and
        // host.
        liveData.observe(activity, new TaskInfoObserver(liveData, activity, paintingTaskBrief, this, fragment, currentTimeMillis));
        if (paintingTaskBrief.getBundle().getBoolean("my_work_guess", false)) {
            AppHelper.dispatchEvent(BundleKt.bundleOf(new Pair("cardName", paintingTaskBrief.getId()), new Pair("from", "collect")),
                    "MyWorks_RecommendList_onClick");
        }
        // Subscript -1 maps to "new", 0 to "empty" and 3 to "special"; any other value becomes its
        // decimal text, so 5 gives "5".
        int subScript = paintingTaskBrief.getSubScript();
        String tag = subScript != -1
                ? subScript != 0 ? subScript != 3 ? String.valueOf(paintingTaskBrief.getSubScript()) : "special" : "empty" : "new";
        Bundle fromBundle = new Bundle();
        fromBundle.putString("from", taskFragment.source);
        AppHelper.dispatchEvent(fromBundle, "Image_onClick");
        Bundle categoryBundle = new Bundle();
        String category = taskFragment.getCategoryName();
        // A null category name returns here, so the gallery event, click record, push and order
        // events and the session log are all skipped.
        if (category == null) {
            return;
        }
        categoryBundle.putString("category", category);
        categoryBundle.putString("cardName", paintingTaskBrief.getId());
        categoryBundle.putString("tag", tag);
        AppHelper.dispatchEvent(categoryBundle, "Gallery_Image_onClick");
        AppHelper.recordEventClick(paintingTaskBrief.getId());
        // The push event is sent only when the session was opened from a push, and it carries that
        // push's id.
        if (PushState.fromPush) {
            Bundle pushBundle = new Bundle();
            pushBundle.putString("push_id", PushState.pushId);
            String pushCategory = taskFragment.getCategoryName();
            if (pushCategory == null) {
                return;
            }
            pushBundle.putString("category", pushCategory);
            AppHelper.dispatchEvent(pushBundle, "Push_GalleryImage_onClick");
        }
        // Any position below 6 counts as the first page, and the label is one-based: position 0
        // gives "order1" and position 5 gives "order6". Only the four listed category keys send
        // this event.
        if (position < 6) {
            if (Intrinsics.areEqual(taskFragment.getCategoryKey(), "RnxNO5VAGj")
                    || Intrinsics.areEqual(taskFragment.getCategoryKey(), "9Klrj9b24a")
                    || Intrinsics.areEqual(taskFragment.getCategoryKey(), "5G6jAKslcu")
                    || Intrinsics.areEqual(taskFragment.getCategoryKey(), "K95X22mnwe")) {
                Bundle orderBundle = new Bundle();
                orderBundle.putString("imageOrder", "order" + (position + 1));
                AppHelper.dispatchEvent(orderBundle, "NewCategory_FirstPageImages_onClick");
            }
        }
        // Reached only when both category-name reads returned non-null.
        SessionLogger.log(3);
    }

    public final void markTaskViewed(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        // The model must be set because its app context is what the tracker records with.
        PaintingTaskModel mModel = fragment.model;
        if (mModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        TaskViewTracker.markViewed(mModel.appContext, taskId);
    }

    @Override
    public final void onTaskSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public final void unlockHalloweenPics() {
        // The purchase path runs only when the lookup returns merchandise marked purchasable;
        // otherwise the call does nothing.
        Merchandise merchandise = o.e("3.99usd_unlockhalloweenpics");
        if (merchandise != null && merchandise.purchasable) {
            PurchaseItem purchase = new PurchaseItem("3.99usd_unlockhalloweenpics", "inapp", merchandise);
            HostFragment hostFragment = this.fragment;
            com.moloco.sdk.internal.publisher.i0.o("db3", "notifySkuPurchased, purchase: " + purchase);
            FragmentActivity fragmentActivity = hostFragment.getActivity();
            if (fragmentActivity != null && !TextUtils.isEmpty("3.99usd_unlockhalloweenpics") && !TextUtils.isEmpty("inapp")) {
                // A subscription SKU is checked for an active subscription. Only a
                // non-subscription SKU is checked for unlimited hints. In either case the user
                // already owns it, a short toast is shown and no purchase is launched.
                if (AppHelper.getSubscriptionSkus().contains("3.99usd_unlockhalloweenpics")) {
                    BillingViewModel billingViewModel = hostFragment.mBillingViewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    if (billingViewModel.isSubscribed()) {
                        SourceTypeConfig.makeToastFromRes(fragmentActivity, StringRes.toast_message_already_subscribe, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (AppHelper.isUnlimitedHintsSku("3.99usd_unlockhalloweenpics")) {
                    BillingViewModel billingViewModel2 = hostFragment.mBillingViewModel;
                    if (billingViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    if (billingViewModel2.hasUnlimitedHints()) {
                        SourceTypeConfig.makeToastFromRes(fragmentActivity, StringRes.toast_message_already_unlimited_hints, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached when neither ownership check stopped the flow; the billing view model
                // must be set.
                BillingViewModel billingViewModel3 = hostFragment.mBillingViewModel;
                if (billingViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                BillingViewModel.launchPurchase(billingViewModel3, fragmentActivity, "3.99usd_unlockhalloweenpics", "inapp", null, 56);
            }
        }
    }

    @Override
    public final void onTaskClick(int position, PaintingTaskBrief taskBrief) {
        Intrinsics.checkNotNullParameter(taskBrief, "task");
        HostFragment taskFragment = fragment;
        FragmentActivity fragmentActivity = taskFragment.getActivity();
        // When detached, neither the open nor the click report happens.
        if (fragmentActivity == null) {
            return;
        }
        // The task is opened first and reported second, whatever route the open took.
        openClickedTask(taskBrief, fragmentActivity);
        reportTaskClick(taskBrief);
    }

    /** What a click on the task does, without its reports (a picture tapped outside the cards reports its own tap). */
    public final void openClickedTask(PaintingTaskBrief taskBrief, FragmentActivity fragmentActivity) {
        HostFragment taskFragment = fragment;
        // Every route ends with break handled.
        handled: {
            // A finished task shows its detail dialog, whatever its price or unlock state.
            if (taskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                showTaskDetail(taskBrief, taskBrief.getId());
            } else if (taskBrief.getDiamondPrice() > 0) {
                // Paid task: unlockTaskInfos is searched one by one for a matching taskId, and a
                // match opens the task with no charge.
                Iterable mUnlockedTaskInfos = (Iterable) taskFragment.unlockTaskInfos;
                notUnlocked: {
                    // An empty collection skips the search and counts as not unlocked. A
                    // non-Collection iterable is always iterated.
                    if (!(mUnlockedTaskInfos instanceof Collection) || !((Collection) mUnlockedTaskInfos).isEmpty()) {
                        Iterator taskInfoIterator = mUnlockedTaskInfos.iterator();
                        do {
                            if (!taskInfoIterator.hasNext()) {
                                break notUnlocked;
                            }
                        } while (!Intrinsics.areEqual(((UnlockTaskInfo) taskInfoIterator.next()).taskId, taskBrief.getId()));
                        openTask(this, taskBrief);
                        break handled;
                    }
                }
                // A paid task that is already processing opens directly, with no charge.
                if (taskBrief.getExecuteStatus() != ExecuteStatus.Processing) {
                    int diamonds;
                    if (taskFragment.halfPriceEnabled) {
                        PaintingTaskAdapterImpl mAdapter = taskFragment.mPaintingTaskAdapter;
                        if (mAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                            throw null;
                        }
                        if (mAdapter.isHalfPrice()) {
                            // Halving uses integer division, so a price of 15 asks for 7 diamonds
                            // and a price of 1 asks for 0.
                            diamonds = taskBrief.getDiamondPrice() / 2;
                        } else {
                            diamonds = taskBrief.getDiamondPrice();
                        }
                    } else {
                        diamonds = taskBrief.getDiamondPrice();
                    }
                    DiamondViewModel diamondViewModel = taskFragment.diamondViewModel;
                    if (diamondViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("diamondViewModel");
                        throw null;
                    }
                    // With enough diamonds a confirmation dialog is shown, and its listener gets
                    // the same diamond count and brief. Otherwise a long toast is shown.
                    if (diamondViewModel.hasEnoughDiamonds(diamonds)) {
                        FragmentActivity parentActivity = taskFragment.getActivity();
                        // The activity is read again; if it is now detached, no dialog is shown.
                        if (parentActivity != null) {
                            DiamondDialog diamondDialog = DiamondDialogFactory.newInstance(diamonds);
                            diamondDialog.listener = new DiamondConfirmListener(this.fragment, diamonds, this, taskBrief, parentActivity);
                            FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentActivity.supportFragmentManager");
                            diamondDialog.show(fragmentManager, "diamond_confirm");
                        }
                    } else {
                        SourceTypeConfig.makeToastFromRes(fragmentActivity, StringRes.diamond_insufficient, Toast.LENGTH_LONG).show();
                    }
                } else {
                    openTask(this, taskBrief);
                }
            } else {
                // Free task: the same unlock search. A match jumps past the ad route to the
                // handling below the labelled blocks.
                Iterable mUnlockedTaskInfos = (Iterable) taskFragment.unlockTaskInfos;
                boolean isCollection = mUnlockedTaskInfos instanceof Collection;
                unlocked: {
                    locked: {
                        if (!isCollection || !((Collection) mUnlockedTaskInfos).isEmpty()) {
                            Iterator taskInfoIterator = mUnlockedTaskInfos.iterator();
                            do {
                                if (!taskInfoIterator.hasNext()) {
                                    break locked;
                                }
                            } while (!Intrinsics.areEqual(((UnlockTaskInfo) taskInfoIterator.next()).taskId, taskBrief.getId()));
                            break unlocked;
                        }
                    }
                    // Locked task: offer an ad unlock when ads are enabled and the enter ad was not shown yet
                    if (GlobalState.enabled && !isEnterAdShown(taskBrief.getId())) {
                        // Only processing tasks can be offered an ad; other locked tasks open
                        // through the ugc or plain routes below.
                        if (taskBrief.getExecuteStatus() == ExecuteStatus.Processing) {
                            FragmentActivity activity = taskFragment.getActivity();
                            if (activity == null) {
                                break handled;
                            }
                            // Category keys ending in "Offline" skip ads and open directly.
                            if (!StringsKt.endsWith(taskFragment.getCategoryKey(), "Offline", false)) {
                                // The placement is "ad_unlock_anim" for animated tasks. Otherwise
                                // it is "ad_unlock_ugc" for the "ugc upload" source and
                                // "ad_special_card" in every other case. If no ad may show, the
                                // task opens directly.
                                if (AdPlacementHelper.canShowAd(activity,
                                        taskBrief.isAnimTask() ? "ad_unlock_anim"
                                        : Intrinsics.areEqual(taskFragment.source, "ugc upload") ? "ad_unlock_ugc" : "ad_special_card", true)) {
                                    // The interstitial plays at once only when no unlock dialog is
                                    // due, it is loaded and the user holds no ad ticket. In every
                                    // other case the watch-ad dialog is shown.
                                    if (!TextUtils2.shouldShowUnlockDialog(activity) && taskFragment.adLoader.isLoaded()) {
                                        AdTicketViewModel adTicketViewModel = taskFragment.adTicketViewModel;
                                        if (adTicketViewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                            throw null;
                                        }
                                        if (!adTicketViewModel.hasTicket()) {
                                            // The task is marked viewed before the ad starts, on
                                            // both ad routes.
                                            markTaskViewed(taskBrief.getId());
                                            showAd(taskBrief, false);
                                            break handled;
                                        }
                                    }
                                    markTaskViewed(taskBrief.getId());
                                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
                                    WatchAdDialog watchAdDialog = TextUtils2.newWatchAdDialog("unlock_pics");
                                    watchAdDialog.callback = new WatchAdListener(this, taskBrief, this.fragment, activity, fragmentManager, 2);
                                    watchAdDialog.show(fragmentManager, "watch_ad_to_unlock");
                                    break handled;
                                }
                            }
                            openTask(this, taskBrief);
                            break handled;
                        }
                        // A ugc task builds ugcLazy and opens only when the activity and its
                        // fragment manager are present; otherwise it does nothing.
                        if (taskBrief.isUgc()) {
                            ugcLazy.getValue();
                            FragmentActivity parentActivity = taskFragment.getActivity();
                            if (parentActivity != null && parentActivity.getSupportFragmentManager() != null) {
                                openTask(this, taskBrief);
                            }
                            break handled;
                        }
                        taskLazy.getValue();
                        openUgcTask(taskBrief);
                        break handled;
                    }
                }
                // Reached by an unlocked free task, or by a locked one when the ad route is off or
                // its enter ad was already shown. A processing task opens directly.
                if (taskBrief.getExecuteStatus() == ExecuteStatus.Processing) {
                    openTask(this, taskBrief);
                } else if (taskBrief.isUgc()) {
                    ugcLazy.getValue();
                    FragmentActivity parentActivity = taskFragment.getActivity();
                    if (parentActivity != null && parentActivity.getSupportFragmentManager() != null) {
                        openTask(this, taskBrief);
                    }
                } else {
                    taskLazy.getValue();
                    openUgcTask(taskBrief);
                }
            }
        }
    }

    /** The click analytics of a task's click, whichever way it went. */
    private void reportTaskClick(PaintingTaskBrief taskBrief) {
        HostFragment taskFragment = fragment;
        int subScript = taskBrief.getSubScript();
        String tag = subScript != -1
                ? subScript != 0 ? subScript != 3 ? String.valueOf(taskBrief.getSubScript()) : "special" : "empty" : "new";
        Bundle fromBundle = new Bundle();
        fromBundle.putString("from", taskFragment.source);
        AppHelper.dispatchEvent(fromBundle, "Image_onClick");
        Bundle categoryBundle = new Bundle();
        String category = taskFragment.getCategoryName();
        // A null category name stops here, so the gallery event, click record and session log are
        // skipped. This report never sends push or image-order events.
        if (category == null) {
            return;
        }
        categoryBundle.putString("category", category);
        categoryBundle.putString("cardName", taskBrief.getId());
        categoryBundle.putString("tag", tag);
        AppHelper.dispatchEvent(categoryBundle, "Gallery_Image_onClick");
        AppHelper.recordEventClick(taskBrief.getId());
        SessionLogger.log(3);
    }

    public final void openUgcTask(PaintingTaskBrief paintingTaskBrief) {
        FragmentActivity parentActivity = fragment.getActivity();
        // Opens only while attached and while the activity has a support fragment manager;
        // otherwise the call does nothing.
        if (parentActivity != null && parentActivity.getSupportFragmentManager() != null) {
            openTask(this, paintingTaskBrief);
            return;
        }
    }

    public final void showTaskDetail(PaintingTaskBrief paintingTaskBrief, String taskId) {
        HostFragment taskFragment = fragment;
        // The fragment must be added. A task whose id is in processingTaskIds only logs and shows
        // no dialog.
        if (!taskFragment.isAdded()) {
            return;
        }
        if (taskFragment.processingTaskIds.contains(taskId)) {
            LogFormatter.log("Task ", taskId, " is in processing.", "db3");
            return;
        }
        DialogFragmentHost taskDetailDialog = TextUtils2.newTaskDialog(paintingTaskBrief, taskId);
        // Non-cancelable means back and outside touches do not dismiss it. The child fragment
        // manager ties the dialog to this fragment.
        taskDetailDialog.setCancelable(false);
        FragmentManager childFragmentManager = taskFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        taskDetailDialog.show(childFragmentManager, "task_detail_dialog");
    }

    public final void markShownEnterAd(PaintingTaskBrief paintingTaskBrief, boolean isEnterAd) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity == null) {
            return;
        }
        Boolean isEnterAdEnabled = RemoteConfig.enterAdEnabled;
        // The id is recorded when the remote flag is on or the caller passes isEnterAd. For
        // example, flag off with isEnterAd true records and syncs the id but subscribes to
        // nothing.
        if (!isEnterAdEnabled && !isEnterAd) {
            return;
        }
        // The set is read, changed and written back, so adding an id that is already there leaves
        // it unchanged. A shared-preference sync is then requested.
        HashSet shownSet = AppHelper.getStringSetPrefWithContext(fragmentActivity, "prefTaskIdSetShownEnterAd");
        shownSet.add(paintingTaskBrief.getId());
        AppHelper.putStringSetPrefWithContext(fragmentActivity, "prefTaskIdSetShownEnterAd", shownSet);
        SyncManager.requestSync(fragmentActivity, "type_shared_preference");
        if (isEnterAdEnabled) {
            subscribeTaskResult(paintingTaskBrief, "ad");
        }
    }

    public final void subscribeTaskResult(PaintingTaskBrief paintingTaskBrief, String key) {
        HostFragment taskFragment = this.fragment;
        TaskSource taskSource = new TaskSource(13, taskFragment, paintingTaskBrief, key);
        // The result source runs on the background scheduler, and ResultConsumer receives its
        // result on the main-thread scheduler.
        SingleSource observable = new ResultSourceSingle(taskSource, 0).subscribeOn(RxSchedulers.background);
        Scheduler mainScheduler = MainThreadScheduler.get();
        new ObservableSubscriber(observable, mainScheduler, 0).subscribe(new ResultConsumer(4, taskFragment, paintingTaskBrief));
    }
}
