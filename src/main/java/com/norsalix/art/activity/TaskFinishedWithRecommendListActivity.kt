/*
 * Runs the screen shown after a picture is finished. onCreate records the finish in preferences
 * and milestone events, inflates one of three layouts chosen by finishType, builds the
 * recommendation grid and subscribes observers to several view models that fill the screen as data
 * arrives. Button handlers then route through the interstitial slots (finish, continue, download,
 * share) before saving, sharing, opening a recommended picture through openTask, or leaving
 * through goNext, which always finishes the activity. A Timer-driven replay redraws the picture
 * only between onStart and onStop. The lifecycle callbacks pause, resume and destroy all seven ad
 * slots together, and the companion's static flags are reset in onCreate because they outlive any
 * single instance.
 */
package com.norsalix.art.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.facebook.appevents.AppRequests
import com.facebook.appevents.ScreenHelper
import com.facebook.FolderImagesOrBonusTask
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.AdCompletionAction
import com.ixvonix.lib.AdConfig
import com.ixvonix.lib.AdDismissCallback
import com.ixvonix.lib.AdHolder
import com.ixvonix.lib.AdSlots
import com.ixvonix.lib.AppHelper
import com.ixvonix.lib.AnimationResourceList
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.CallableSingle
import com.ixvonix.lib.CompositionFailureListener
import com.ixvonix.lib.CompositionLoadedListener
import com.ixvonix.lib.ConsumeClickListener
import com.ixvonix.lib.ContinueAdTimeoutJob
import com.ixvonix.lib.DailyJoyPopupRunnable
import com.ixvonix.lib.DailyQuestManager
import com.ixvonix.lib.DailyTaskHelper
import com.ixvonix.lib.DimenIds
import com.ixvonix.lib.DiscoverPopupRunnable
import com.ixvonix.lib.DimensionUtils
import com.ixvonix.lib.DownloadAnimationAction
import com.ixvonix.lib.DrawableIds
import com.ixvonix.lib.EventConfig
import com.ixvonix.lib.EventParams
import com.ixvonix.lib.FileProviderUtils
import com.ixvonix.lib.FinishAdCallback
import com.ixvonix.lib.FinishInfoViewModel
import com.ixvonix.lib.FinishInfoViewModelFactory
import com.ixvonix.lib.FinishedActionClickListener
import com.ixvonix.lib.GestureTouchListener
import com.ixvonix.lib.GifShareCallable
import com.ixvonix.lib.GridSpacingDecoration
import com.ixvonix.lib.IdleActions
import com.ixvonix.lib.ImageShareCallable
import com.ixvonix.lib.InterstitialAdSlot
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.LogUtils
import com.ixvonix.lib.ModuleViewModel
import com.ixvonix.lib.ModuleViewModelFactory
import com.ixvonix.lib.MainThreadScheduler
import com.ixvonix.lib.EventTracker
import com.ixvonix.lib.PendingWork
import com.ixvonix.lib.PermissionUtils
import com.ixvonix.lib.PopupCloseListener
import com.ixvonix.lib.PromotionManager
import com.ixvonix.lib.RateUsDialogHelper
import com.ixvonix.lib.RecommendItemClickListener
import com.ixvonix.lib.RecommendListAdapter
import com.ixvonix.lib.RecommendScrollListener
import com.ixvonix.lib.RecommendSpanSizeLookup
import com.ixvonix.lib.RecommendViewModel
import com.ixvonix.lib.RecommendViewModelFactory
import com.ixvonix.lib.RemoteConfig
import com.ixvonix.lib.ReplayTimerTask
import com.ixvonix.lib.ReplayUiRunnable
import com.ixvonix.lib.ObservableSubscriber
import com.ixvonix.lib.ScrollGestureListener
import com.ixvonix.lib.ShareObserver
import com.ixvonix.lib.SkinLoadJob
import com.ixvonix.lib.SkinViewModel
import com.ixvonix.lib.StringIds
import com.ixvonix.lib.TaskFinishRecordViewModel
import com.ixvonix.lib.TaskFinishedAction
import com.ixvonix.lib.TaskFinishedAnimatorListener
import com.ixvonix.lib.TaskFinishedBackCallback
import com.ixvonix.lib.TaskFinishedCallback
import com.ixvonix.lib.TaskFinishedClickListener
import com.ixvonix.lib.TaskFinishedModel
import com.ixvonix.lib.TaskFinishedObserver
import com.ixvonix.lib.TaskFinishedPresenter
import com.ixvonix.lib.TaskModelView
import com.ixvonix.lib.TaskRenderer
import com.ixvonix.lib.RxSchedulers
import com.ixvonix.lib.Disposable
import com.ixvonix.lib.TodayDoneTaskJob
import com.ixvonix.lib.UnlockTaskAction
import com.ixvonix.lib.ValueHolder
import com.ixvonix.lib.VideoExportCallable
import com.ixvonix.lib.ActivityResultCallback
import com.ixvonix.lib.ViewAnimatorListener
import com.ixvonix.lib.ViewIds
import com.moloco.sdk.internal.f
import com.moloco.sdk.internal.publisher.i0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o
import com.norsalix.art.PaintingApplication
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.Constellation
import com.norsalix.art.model.Group
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.TaskFinishRecord
import com.norsalix.art.database.PaintingDataBase
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.RewardNotifyView
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.SoftReference
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view fields are nullable and are mostly read with ?., because the layout chosen by
 * finishType decides which views exist. A step that targets a view the layout lacks is then
 * skipped rather than crashing. The !! reads in playEnterAnimation and in the hint reward are the
 * exceptions, so those views must be present.
 */
class TaskFinishedWithRecommendListActivity : BasePromotionActivity() {

    companion object {

        /**
         * While true, checkDailyQuest returns without doing anything. onCreate sets it back to
         * false on every creation.
         */
        @JvmField
        var skipDailyQuest = false

        /** Whether the daily quest has been shown on this screen. */
        @JvmField
        var isDailyQuestShown = false

        /**
         * Checked by showContinueAd and by the request-113 result before any interstitial is
         * shown. onCreate sets it back to true.
         */
        @JvmField
        var canShowAd = true

        /** Whether the finished picture was unlocked on this screen. */
        @JvmField
        var picUnlocked = false

        /**
         * Does nothing unless the remote flag is on, type is 2 and the popup view is found in the
         * layout; the event is reported only when the view exists. The same negative offset goes
         * to the close listener and the posted runnable. Posting queues the runnable on the view's
         * message queue, so it runs after the current work on the UI thread.
         */
        @JvmStatic
        fun showDiscoverPopup(activity: TaskFinishedWithRecommendListActivity, type: Int) {
            if (RemoteConfig.enableDiscoverPopup && type == 2) {
                val popupView: View? = activity.findViewById(
                    i0.v(activity.resources, "discover_pop_view", "id", activity.packageName)
                )
                if (popupView != null) {
                    val offset = -DimensionUtils.dpToPx(110.0f)
                    popupView.setOnClickListener(TaskFinishedClickListener(activity, 0))
                    val closeView: View? = popupView.findViewById(
                        i0.v(activity.resources, "iv_discover_close", "id", activity.packageName)
                    )
                    closeView?.setOnClickListener(PopupCloseListener(popupView, offset, 0))
                    popupView.post(DiscoverPopupRunnable(offset, popupView, activity))
                    AppHelper.reportEvent("TaskFinish_DailyPopup_onCreate")
                }
            }
        }

        /**
         * An animation task only needs its Lottie view made visible. Other tasks parse the stored
         * animation JSON, and a missing file hides the view and stops there. The image asset
         * delegate is set before parsing begins, and the outcome reaches the activity through the
         * loaded and failure listeners. The taskId is passed as Lottie's cache key, so repeated
         * loads of one task share a cached composition.
         */
        @JvmStatic
        fun loadCompletionAnimation(activity: TaskFinishedWithRecommendListActivity, taskId: String) {
            if (activity.isAnimationTask) {
                activity.lottieAnimationView?.visibility = View.VISIBLE
            } else {
                val file = File(PaintingTask.getAnimData(activity, taskId))
                val stream: FileInputStream
                try {
                    stream = FileInputStream(file)
                } catch (e: FileNotFoundException) {
                    activity.lottieAnimationView?.visibility = View.GONE
                    return
                }
                val animImagesFolder = PaintingTask.getAnimImagesFolder(activity, taskId)
                activity.lottieAnimationView?.setImageAssetDelegate(FolderImagesOrBonusTask(animImagesFolder, 1))
                val compositionTask = LottieCompositionFactory.fromJsonInputStream(stream, taskId)
                compositionTask.addListener(CompositionLoadedListener(0, activity, animImagesFolder))
                compositionTask.addFailureListener(CompositionFailureListener(activity, 0))
            }
        }

        @JvmStatic
        fun checkBillingState(activity: TaskFinishedWithRecommendListActivity) {
            activity.mBillingViewModel.isSubscribed()
        }

        /**
         * Needs the remote flag and a non-null list. It returns unless the list holds a record
         * whose owner is "module_detail" and whose taskId equals this screen's extra_id. If that
         * extra is missing, only records with a null taskId match.
         */
        @JvmStatic
        fun showDailyJoyPopup(activity: TaskFinishedWithRecommendListActivity, list: ArrayList<TaskFinishRecord>?) {
            if (RemoteConfig.enableDailyJoy) {
                val taskId = activity.intent.getStringExtra("extra_id")
                if (list != null) {
                    // lastOrNull is used only as an existence test; the ?: return leaves when no
                    // record matches.
                    list.lastOrNull { it.owner == "module_detail" && it.taskId == taskId } ?: return
                    // The holder lets the delayed runnable and the close listener work on the same
                    // target view.
                    val popContainer = ValueHolder()
                    popContainer.value = activity.findViewById<View>(
                        i0.v(activity.resources, "pop_container", "id", activity.packageName)
                    )
                    val layout = activity.findViewById<ShimmerFrameLayout>(
                        i0.v(activity.resources, "fl_unlock_daily_joy", "id", activity.packageName)
                    ) ?: return
                    // A layout without pop_container animates the shimmer layout itself.
                    if (popContainer.value == null) {
                        popContainer.value = layout
                    }
                    val offset = -DimensionUtils.dpToPx(110.0f)
                    val popupState = ValueHolder()
                    (popContainer.value as View).postDelayed(DailyJoyPopupRunnable(popContainer, popupState, offset, layout), 400L)
                    val closeView: View? = layout.findViewById(
                        i0.v(activity.resources, "iv_close", "id", activity.packageName)
                    )
                    // The close listener receives the holder and not the view, so it acts on
                    // whichever view the holder was given above.
                    closeView?.setOnClickListener(PopupCloseListener(popContainer, offset, 2))
                    // A tap on the banner reaches TaskFinishedClickListener together with the task
                    // id.
                    layout.setOnClickListener(TaskFinishedClickListener(activity, taskId, 0))
                }
            }
        }

        /**
         * Fades in the action buttons and their labels together. ivDownload, ivShare, ivVideo and
         * tvVideo are force-unwrapped and must exist; the other views join only when present.
         * AnimatorSet.setDuration applies its value to every child animator, so each child runs
         * 400 ms for finishType 1 and 600 ms otherwise.
         */
        @JvmStatic
        fun playEnterAnimation(activity: TaskFinishedWithRecommendListActivity) {
            val animatorSet = AnimatorSet()
            val downloadAlpha = ObjectAnimator.ofFloat(activity.ivDownload!!, "alpha", 0.0f, 1.0f)
            val shareAlpha = ObjectAnimator.ofFloat(activity.ivShare!!, "alpha", 0.0f, 1.0f)
            val videoAlpha = ObjectAnimator.ofFloat(activity.ivVideo!!, "alpha", 0.0f, 1.0f)
            val videoTextAlpha = ObjectAnimator.ofFloat(activity.tvVideo!!, "alpha", 0.0f, 1.0f)
            // Everything chained with with() starts together with the download fade.
            val builder = animatorSet.play(downloadAlpha).with(shareAlpha).with(videoAlpha).with(videoTextAlpha)
            val downloadText = activity.tvDownload
            if (downloadText != null) {
                builder.with(ObjectAnimator.ofFloat(downloadText, "alpha", 0.0f, 1.0f))
            }
            val shareText = activity.tvShare
            if (shareText != null) {
                builder.with(ObjectAnimator.ofFloat(shareText, "alpha", 0.0f, 1.0f))
            }
            val videoHint = activity.tvVideoHint
            if (videoHint != null) {
                builder.with(ObjectAnimator.ofFloat(videoHint, "alpha", 0.0f, 1.0f))
            }
            val badge = activity.ivBadge
            if (badge != null) {
                val badgeAlpha = ObjectAnimator.ofFloat(badge, "alpha", 0.0f, 1.0f, 1.0f, 1.0f)
                // Keyframes drop the badge from -100 to 0, bounce back to -50 and settle at 0.
                val badgeBounce = ObjectAnimator.ofFloat(badge, "translationY", -100.0f, -50.0f, 0.0f, -50.0f, 0.0f)
                builder.with(badgeAlpha).with(badgeBounce)
            }
            val decoration = activity.ivDecoration
            if (decoration != null) {
                builder.with(ObjectAnimator.ofFloat(decoration, "alpha", 0.0f, 1.0f))
            }
            if (!PaintingApplication.isReplayDisabled) {
                val replayFade = ObjectAnimator.ofFloat(activity.ivReplay!!, "alpha", 1.0f, 0.2f)
                replayFade.duration = 200L
                replayFade.startDelay = 200L
                // before() starts these fades once the download fade has ended, followed by their
                // 200 ms start delay. They leave the replay image at 20 % alpha.
                builder.before(replayFade)
                val cover = activity.ivReplayCover
                if (cover != null) {
                    val coverFade = ObjectAnimator.ofFloat(cover, "alpha", 1.0f, 0.2f)
                    coverFade.duration = 200L
                    coverFade.startDelay = 200L
                    builder.before(coverFade)
                }
            }
            // Listener kind 2 receives the set's start and end events.
            animatorSet.addListener(TaskFinishedAnimatorListener(activity, 2))
            if (activity.finishType == 1) {
                animatorSet.duration = 400L
            } else {
                animatorSet.duration = 600L
            }
            animatorSet.start()
        }

        /**
         * Runs at most once per instance, because dailyQuestChecked is set before the check. The
         * quest screen opens only when the stored count equals the level's target. For example,
         * level 4 gives a target of 5, so a count of 5 opens it and a count of 4 does not. Level
         * 10 or above gives -1, which never opens it. The result returns as request 114 in
         * onActivityResult.
         */
        @JvmStatic
        fun checkDailyQuest(activity: TaskFinishedWithRecommendListActivity) {
            if (!skipDailyQuest) {
                if (RemoteConfig.enableDailyQuest && !activity.dailyQuestChecked) {
                    activity.dailyQuestChecked = true
                    DailyQuestManager.refresh()
                    val questCount = AppHelper.getPrefs().getInt("prefDailyQuestCount", 0)
                    val questLevel = AppHelper.getPrefs().getInt("prefDailyQuestLevel", 0)
                    // Quest target grows with the level: 3, 5, 10, then none
                    var target = 3
                    if (questLevel >= 3) {
                        target = 5
                        if (questLevel >= 5) {
                            target = 10
                            if (questLevel >= 10) {
                                target = -1
                            }
                        }
                    }
                    if (target > 0 && questCount == target) {
                        safeStartActivityForResult(activity, AppCompanion.dailyQuestIntent(activity, questCount, target), 114)
                        // Applies the fade transition to the quest screen that was just launched.
                        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
                    }
                }
            }
        }

        /**
         * Throws for jigsaw tasks, so callers must check isJigsaw first.
         */
        @JvmStatic
        fun getExecutedSections(task: PaintingTask): List<*> {
            if (task.isJigsaw) {
                throw RuntimeException("Should not be here")
            }
            return task.executedSectionList
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun safeStartActivityForResult(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }

    var rootLayout: ConstraintLayout? = null

    var ivBadge: AppCompatImageView? = null

    var ivDecoration: AppCompatImageView? = null

    var lottieAnimationView: LottieAnimationView? = null

    var ivVideo: AppCompatImageView? = null

    var tvVideo: AppCompatTextView? = null

    var optionsDivider: View? = null

    var tvExpandToggle: AppCompatTextView? = null

    var tvMore: AppCompatTextView? = null

    var ivDownload: AppCompatImageView? = null

    var tvDownload: AppCompatTextView? = null

    var ivShare: AppCompatImageView? = null

    var tvShare: AppCompatTextView? = null

    var tvVideoHint: AppCompatTextView? = null

    var ivReplay: AppCompatImageView? = null

    var ivReplayCover: AppCompatImageView? = null

    var tipsLayout: ConstraintLayout? = null

    /**
     * A SoftReference lets the garbage collector clear the bitmap under memory pressure. onDestroy
     * recycles it only if it is still held.
     */
    var bitmapRef: SoftReference<Bitmap>? = null

    var ivTopDecoration: AppCompatImageView? = null

    var ivBottomDecoration: AppCompatImageView? = null

    var ivVideoController: AppCompatImageView? = null

    var tvTitle: AppCompatTextView? = null

    var tvDiamondCount: AppCompatTextView? = null

    var ivHintAnimation: ImageView? = null

    var hintRewardLayout: RelativeLayout? = null

    var tvHintReward: AppCompatTextView? = null

    var tvFloatingContinue: AppCompatTextView? = null

    var wholeScreenMask: View? = null

    var clRecommendListHeader: ConstraintLayout? = null

    var scrollHelperView: View? = null

    /**
     * These lateinit views are assigned in onCreate after setContentView. Reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rvFinishWithRecommendTaskList: RecyclerView

    lateinit var loadingAdView: LoadingView

    lateinit var collectView: ItemClickCollectView

    var recommendListAdapter: RecommendListAdapter? = null

    var rewardNotifyView: RewardNotifyView? = null

    var bottomShadow: View? = null

    var topShadow: View? = null

    var ivGifCongratulations: AppCompatImageView? = null

    var animationResources: AnimationResourceList? = null

    /**
     * Must be set before showFinishAd or openTask runs, since both read it.
     */
    lateinit var model: TaskFinishedModel

    /**
     * Can stay unset; onDestroy checks isInitialized before releasing it.
     */
    lateinit var modelView: TaskModelView

    var pendingWork: PendingWork? = null

    var adHolder: AdHolder? = null

    var recommendViewModel: RecommendViewModel? = null

    var taskFinishRecordViewModel: TaskFinishRecordViewModel? = null

    lateinit var mBillingViewModel: BillingViewModel

    var taskBrief: PaintingTaskBrief? = null

    var paintingTask: PaintingTask? = null

    /**
     * startReplay runs only while this is below replaySections.size.
     */
    var replayIndex = 0

    /**
     * startReplay needs this non-null and shows its bitmap in ivReplay. onDestroy recycles it and
     * clears it.
     */
    var taskRenderer: TaskRenderer? = null

    var scrollDistance = 0

    /**
     * When set, a return on request 113 shows the finish ad and clears the flag; otherwise that
     * return queries today's finished tasks.
     */
    var pendingInterstitial = false

    var recommendOffset = 0

    var loadSubscription: Disposable? = null

    var videoProgressBar: ProgressBar? = null

    /**
     * True while a video export runs. onPause and onDestroy clear it.
     */
    var isGeneratingVideo = false

    /**
     * exportAndShareVideo reuses the file on disk only while this is true. onPause deletes the
     * file while it is false.
     */
    var isVideoReady = false

    var isRecommendShown = false

    /**
     * Keeps startReplay from starting a second timer while one is running.
     */
    var isReplaying = false

    /**
     * Set by onStop when it interrupts a replay, so that onStart restarts it.
     */
    var resumeReplayOnStart = false

    var replayTimer: Timer? = null

    var isDownloadClicked = false

    var isShareClicked = false

    /**
     * Makes checkDailyQuest act at most once for this instance.
     */
    var dailyQuestChecked = false

    var moduleKey: String? = null

    /**
     * goNext opens the module's next picture only when moduleKey, nextTaskBrief and collectGroup
     * are all set. onContinue tests the same three fields to choose between an ad and goNext.
     */
    var nextTaskBrief: PaintingTaskBrief? = null

    var collectGroup: Group? = null

    /**
     * Chooses between the animation and still-image paths for download and share.
     */
    var isAnimationTask = false

    /**
     * Set by showFinishAd when the finish slot is enabled and cleared once the ad shows there.
     * While it is set, showContinueAd and openTask prefer an already loaded finish ad.
     */
    var finishAdPending = false

    /**
     * When true, openTask skips the unlock and ad checks.
     */
    var allTasksUnlocked = false

    /**
     * Set when the continue ad is shown. onStart then calls goNext, so returning from that ad
     * leaves the screen.
     */
    var continueAdShown = false

    var pendingTaskBrief: PaintingTaskBrief? = null

    var pageStayFinished = false

    var showDiscoverOnHome = false

    var showAdOnHome = false

    var promotionManager: PromotionManager? = null

    var adLoadedAction: (() -> Any?)? = null

    var molocoHandle: f? = null

    /**
     * With finishType 0, a replay starts only when this is true.
     */
    var replayEnabled = false

    /**
     * True between onStart and onStop; startReplay needs it.
     */
    var isStarted = false

    /**
     * Read from extra_type in onCreate. Type 1 picks a wallpaper layout and finds header views in
     * the activity; other types look for them in adapter item views.
     */
    var finishType = 0

    /**
     * Kept so onDestroy can cancel a running fade.
     */
    var tipsFadeAnimator: ObjectAnimator? = null

    var shareSubscription: Disposable? = null

    /**
     * Built on the first read of value. onCreate reads it, so it exists from then on.
     */
    val eventConfig: Lazy<Any?> = lazy(TaskFinishedAction(this, 1))

    val dailyTaskHelper: Lazy<Any?> = lazy(TaskFinishedAction(this, 2))

    init {
        ArrayList<Any?>()
    }

    /**
     * Its size sets the replay step period in startReplay.
     */
    val replaySections = ArrayList<Any?>()

    /**
     * startReplay needs this true. A successful result on request 1001 sets it again and restarts
     * the replay.
     */
    var canReplay = true

    val taskSource = ""

    var lastTaskId = ""

    /**
     * An id is added just before its screen is launched. A second openTask for the same id returns
     * early, and the set cannot hold duplicates.
     */
    val processingTaskIds = LinkedHashSet<String>()

    /**
     * The slots are fetched when the activity is constructed. Each cast throws ClassCastException
     * if the slot value is not an InterstitialAdSlot.
     */
    val continueAd: InterstitialAdSlot = AdSlots.continueSlot.value as InterstitialAdSlot

    val downloadAd: InterstitialAdSlot = AdSlots.downloadSlot.value as InterstitialAdSlot

    val shareAd: InterstitialAdSlot = AdSlots.shareSlot.value as InterstitialAdSlot

    val exitAd: InterstitialAdSlot = AdSlots.exitSlot()

    val resultAd: InterstitialAdSlot = AdSlots.resultSlot()

    /**
     * Filled from the database in onCreate. openTask treats an id found here as already unlocked.
     */
    var unlockTaskInfoList = ArrayList<UnlockTaskInfo>()

    /**
     * The "from" extra. goNext branches on gallery and my_works sources, and onContinue skips the
     * ad for "journey".
     */
    var from = ""

    init {
        lazy(TaskFinishedAction(this, 4))
    }

    /**
     * onCreate reads it only when the skin flag is on, cast to SkinViewModel.
     */
    val skinViewModel: Lazy<Any?> = lazy(TaskFinishedAction(this, 9))

    val finishAd: InterstitialAdSlot = AdSlots.finishSlot.value as InterstitialAdSlot

    val rewardAd: InterstitialAdSlot = AdSlots.rewardSlot()

    val finishedCallback = TaskFinishedCallback(this)

    /**
     * openTask calls presenter.showAd for the rewarded path.
     */
    val presenter = TaskFinishedPresenter(this)

    init {
        lazy(TaskFinishedAction(this, 5))
    }

    /**
     * Initialisers run before onCreate, so this starts at 0. onCreate copies the extra into it
     * before building the adapter.
     */
    var adapterType = finishType

    /**
     * When false, downloads run at once and downloadAd is never shown.
     */
    var showDownloadAd = true

    /**
     * Holds the save step that downloadWithAd invokes. Each download path swaps it for a different
     * IdleActions value after invoking it.
     */
    var pendingDownloadAction: () -> Any? = IdleActions.initial

    init {
        lazy(TaskFinishedAction(this, 7))
    }

    /**
     * Ignores an id that is already being launched, then records the open. A locked picture with
     * ads enabled always returns on the ad path. With no ad ready it goes to the rewarded flow;
     * otherwise showContinueAd receives an UnlockTaskAction. Unlocked pictures, and every picture
     * when ads are off or allTasksUnlocked is set, start the jigsaw or painting screen with the
     * "recommend" source. This activity then finishes.
     */
    fun openTask(brief: PaintingTaskBrief) {
        val id = brief.id
        if (processingTaskIds.contains(id)) {
            LogUtils.logConcat("Task ", id, " is in processing.", "TaskFinishedWithRecommendListActivity")
            return
        }
        TaskFinishedModel.recordTaskOpen(model, id, taskSource, 4)
        if (!allTasksUnlocked) {
            if (unlockTaskInfoList.none { it.taskId == id }) {
                if (AdConfig.isAdEnabled) {
                    // With neither a continue ad nor a pending finish ad ready, as in the gallery, a
                    // rewarded ad unlocks it instead.
                    if (!continueAd.isLoaded() && !(finishAdPending && finishAd.isLoaded())) {
                        presenter.showAd(brief)
                        return
                    }
                    showContinueAd(UnlockTaskAction(brief, this, id))
                    return
                }
            }
        }
        if (brief.isJigsaw) {
            brief.jigsawIsLandscape
            // The id is recorded only on the direct-launch paths, just before the screen starts.
            processingTaskIds.add(id)
            safeStartActivity(this, o.jigsawIntent(this, id, "recommend"))
            finish()
            return
        }
        processingTaskIds.add(id)
        safeStartActivity(this, o.paintingIntent(this, brief, "recommend"))
        finish()
    }

    /**
     * Reports the click under the page's event prefix, then hands off to onContinue.
     */
    fun onContinueClick(fromUser: Boolean) {
        // For example, a wallpaper brief gives "Wallpaper_TaskFinishedActivity_onClick".
        val eventName = getEventPrefix() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "continue")
        AppHelper.dispatchEvent(bundle, eventName)
        onContinue()
    }

    /**
     * The download starts first and may be deferred by a permission request. The click events are
     * reported either way, with "Null" in place of a missing task id.
     */
    fun onDownloadClick() {
        if (isAnimationTask) {
            downloadAnimation()
        } else {
            downloadImage()
        }
        val eventName = getEventPrefix() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "download")
        AppHelper.dispatchEvent(bundle, eventName)
        val taskId = intent.getStringExtra("extra_id")
        AppHelper.reportCardEvent("TaskFinishedActivity_Download_onClick", taskId ?: "Null")
    }

    /**
     * Each branch shows the loading veil and runs the share callable on the background scheduler.
     * The result comes back on the main thread to ShareObserver, kind 2 for a GIF and kind 1 for a
     * JPEG. With no brief or task loaded, nothing is shared but the click is still reported.
     */
    fun onShareClick() {
        if (isAnimationTask) {
            val brief = taskBrief
            if (brief != null) {
                showLoading()
                val animGif = PaintingTask.getAnimGif(this, brief.id)
                val callable = GifShareCallable(12, animGif, this, brief)
                val task = CallableSingle(callable).subscribeOn(RxSchedulers.background)
                val mainScheduler = MainThreadScheduler.get()
                ObservableSubscriber(task, mainScheduler, 0).subscribe(ShareObserver(this, 2))
            }
        } else {
            val currentTask = paintingTask
            if (currentTask != null) {
                showLoading()
                val imageHolder = ValueHolder()
                // The image is written under the name "share.jpg", and the holder carries a value
                // between the callable and its caller.
                val callable = ImageShareCallable(this, "share.jpg", imageHolder, currentTask)
                val task = CallableSingle(callable).subscribeOn(RxSchedulers.background)
                val mainScheduler = MainThreadScheduler.get()
                ObservableSubscriber(task, mainScheduler, 0).subscribe(ShareObserver(this, 1))
            }
        }
        val eventName = getEventPrefix() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "share")
        AppHelper.dispatchEvent(bundle, eventName)
        val taskId = intent.getStringExtra("extra_id")
        AppHelper.reportCardEvent("TaskFinishedActivity_Share_onClick", taskId ?: "Null")
    }

    fun onShareVideoClick() {
        exportAndShareVideo()
        val eventName = getEventPrefix() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "video")
        AppHelper.dispatchEvent(bundle, eventName)
        val taskId = intent.getStringExtra("extra_id")
        AppHelper.reportCardEvent("TaskFinishedActivity_ShareVideo_onClick", taskId ?: "Null")
    }

    /**
     * Returns early when ScreenHelper.canLoadImage says no. The video is offered through a
     * FileProvider content URI with type video/mp4. FileProvider.getUriForFile throws
     * IllegalArgumentException for a file outside the provider's configured paths.
     */
    fun shareVideo(videoPath: String) {
        if (!ScreenHelper.canLoadImage(this)) {
            return
        }
        val videoFile = File(videoPath)
        val uriForFile = FileProvider.getUriForFile(this, FileProviderUtils.getFileProviderAuthority(this), videoFile)
        ShareCompat.IntentBuilder(this)
            .setStream(uriForFile)
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    /** The veil shown while a rewarded ad loads. */
    fun setLoadingAdVisible(visible: Boolean) = showLoadingAd(visible)

    /**
     * Every loading state on this screen goes through this method, including the showLoading
     * override.
     */
    fun showLoadingAd(show: Boolean) {
        loadingAdView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The action may be null, as onContinue passes. With ads disabled, or with no enabled and
     * loaded slot while canShowAd is true, the completion runs at once. A pending finish ad is
     * tried before the continue ad and does not set continueAdShown. Each shown ad also starts
     * ContinueAdTimeoutJob in lifecycleScope, which is cancelled when the activity is destroyed.
     */
    fun showContinueAd(action: UnlockTaskAction?) {
        val completion = AdCompletionAction(action, this)
        if (!AdConfig.isAdEnabled) {
            completion.proceed()
        } else {
            if (finishAdPending) {
                val ad = finishAd
                if (ad.config.isEnabled(true) && ad.isLoaded() && canShowAd) {
                    showLoadingAd(true)
                    ad.show(this, completion)
                    lifecycleScope.launch(block = ContinueAdTimeoutJob(completion))
                    return
                }
            }
            val ad = continueAd
            if (ad.config.isEnabled(true) && ad.isLoaded() && canShowAd) {
                showLoadingAd(true)
                ad.show(this, completion)
                // Makes onStart call goNext once the user returns from the ad.
                continueAdShown = true
                AppHelper.reportInterAdShow("continue")
                lifecycleScope.launch(block = ContinueAdTimeoutJob(completion))
            } else {
                completion.proceed()
            }
        }
    }

    /**
     * Shows the tips, then after 4 s fades them to transparent over 1 s. Listener kind 0 receives
     * the end.
     */
    fun showTipsLayout() {
        tipsLayout?.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(tipsLayout as ConstraintLayout, "alpha", 1.0f, 0.0f)
        tipsFadeAnimator = animator
        animator?.duration = 1000L
        tipsFadeAnimator?.startDelay = 4000L
        tipsFadeAnimator?.addListener(TaskFinishedAnimatorListener(this, 0))
        tipsFadeAnimator?.start()
    }

    /**
     * Marks the finish ad as pending before checking that it is loaded. If the ad is not ready,
     * the flag stays set and showContinueAd or openTask can show it later.
     */
    fun showFinishAd() {
        if (AdConfig.isAdEnabled) {
            val ad = finishAd
            if (ad.config.isEnabled(true)) {
                // Fails fast when the model has not been set
                model
                finishAdPending = true
                if (ad.isLoaded()) {
                    ad.show(this, FinishAdCallback(this))
                    finishAdPending = false
                    AppHelper.reportInterAdShow("finish")
                }
            }
        }
    }

    /**
     * Every guard must pass: a task and renderer exist, no replay is running, the activity is
     * started, sections remain, and replay is allowed for this finish type. Timer.schedule runs
     * ReplayTimerTask on the timer's thread, starting at once and repeating at the computed
     * period.
     */
    fun startReplay(task: PaintingTask?) {
        if (task != null && taskRenderer != null && !isReplaying && isStarted) {
            if (replayIndex < replaySections.size && ScreenHelper.canLoadImage(this) && (finishType != 0 || replayEnabled) &&
                !PaintingApplication.isReplayDisabled && canReplay
            ) {
                ivReplay?.alpha = 1.0f
                ivReplayCover?.alpha = 1.0f
                isReplaying = true
                runOnUiThread(ReplayUiRunnable(this, 1))
                replayTimer = Timer()
                val size = replaySections.size
                if (size == 0) {
                    stopReplay()
                    return
                }
                // Whole replay lasts about 3.3 seconds, each step between 20 and 100 ms
                val period = (3330 / size).coerceIn(20, 100)
                // The Lottie view is hidden while the replay image is drawn.
                lottieAnimationView?.visibility = View.GONE
                val bitmap = taskRenderer?.bitmap
                ivReplay?.setImageBitmap(bitmap)
                replayTimer?.schedule(ReplayTimerTask(this, task), 0L, period.toLong())
            }
        }
    }

    override fun showLoading() {
        showLoadingAd(true)
    }

    /**
     * Clears the flag before cancelling, and works when no timer exists. Timer.cancel stops future
     * runs and purge drops the cancelled tasks from the queue.
     */
    fun stopReplay() {
        isReplaying = false
        runOnUiThread(ReplayUiRunnable(this, 1))
        replayTimer?.cancel()
        replayTimer?.purge()
        replayTimer = null
    }

    /**
     * The end drawable shows collapse when the labels are open and expand when they are hidden;
     * the four labels follow the same state.
     */
    fun setOptionsExpanded(isExpand: Boolean) {
        if (isExpand) {
            val drawableEnd = AppCompatResources.getDrawable(this, DrawableIds.ic_wallpaper_finish_collapse)
            tvExpandToggle?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
            tvDownload?.visibility = View.VISIBLE
            tvShare?.visibility = View.VISIBLE
            tvMore?.visibility = View.VISIBLE
            tvVideoHint?.visibility = View.VISIBLE
        } else {
            val drawableEnd = AppCompatResources.getDrawable(this, DrawableIds.ic_wallpaper_finish_expand)
            tvExpandToggle?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
            tvDownload?.visibility = View.GONE
            tvShare?.visibility = View.GONE
            tvMore?.visibility = View.GONE
            tvVideoHint?.visibility = View.GONE
        }
    }

    /**
     * Always finishes the activity. From gallery or my_works sources it records the theme in
     * preferences; otherwise it opens ModuleEventColorNextActivity, but only when the group,
     * module key and next brief are all present.
     */
    fun goNext() {
        if (from != "gallery" && from != "my_works_restart" && from != "my_works_continue") {
            val group = collectGroup
            if (group != null) {
                val key = moduleKey
                if (key != null) {
                    val nextBrief = nextTaskBrief
                    if (nextBrief != null) {
                        val nextTaskId = nextBrief.id
                        val groupName = group.name
                        val groupFinishCount = group.finishCount
                        val groupTaskCount = group.taskCount
                        val nextIntent = Intent(this, ModuleEventColorNextActivity::class.java)
                        nextIntent.putExtra("extra_module_key", key)
                        nextIntent.putExtra("extra_next_task_id", nextTaskId)
                        nextIntent.putExtra("extra_group_name", groupName)
                        nextIntent.putExtra("extra_group_finish_count", groupFinishCount)
                        nextIntent.putExtra("extra_group_task_count", groupTaskCount)
                        safeStartActivity(this, nextIntent)
                    }
                }
            }
        } else {
            val themeKey = intent.getStringExtra("extra_theme_key") ?: ""
            val themeName = intent.getStringExtra("extra_theme_name") ?: ""
            val themeBrief = intent.getStringExtra("extra_theme_brief") ?: ""
            val themePreview = intent.getStringExtra("extra_theme_preivew") ?: ""
            val moduleId = intent.getStringExtra("extra_module_key") ?: ""
            val savedDate = Calendar.getInstance()
            savedDate.timeInMillis = AppHelper.getLongPref(application, "prefLibraryToModuleThemeKeysDate")
            val today = Calendar.getInstance()
            // The stored set is reused only when the saved date is the same calendar day in the
            // device's time zone. For example, if it was saved yesterday, the set starts empty,
            // this theme's fields are written and the set becomes this one key. Later on the same
            // day the same key skips the writes. The set and today's date are saved in both cases.
            val themeKeys: MutableSet<String> =
                if (savedDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) &&
                    savedDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                ) {
                    AppHelper.getStringSetPrefWithContext(application, "prefLibraryToModuleThemeKeys")
                } else {
                    LinkedHashSet()
                }
            if (!themeKeys.contains(themeKey)) {
                AppHelper.putStringPrefWithContext(application, "prefLibraryToModuleThemeKey", themeKey)
                AppHelper.putStringPrefWithContext(application, "prefLibraryToModuleThemeName", themeName)
                AppHelper.putStringPrefWithContext(application, "prefLibraryToModuleThemeBrief", themeBrief)
                AppHelper.putStringPrefWithContext(application, "prefLibraryToModuleThemePreview", themePreview)
                AppHelper.putStringPrefWithContext(application, "prefLibraryToModuleModuleId", moduleId)
                themeKeys.add(themeKey)
            }
            AppHelper.putStringSetPrefWithContext(application, "prefLibraryToModuleThemeKeys", themeKeys)
            AppHelper.putLongPrefWithContext(application, "prefLibraryToModuleThemeKeysDate", today.timeInMillis)
        }
        finish()
    }

    /**
     * The scope is built here rather than taken from lifecycleScope, so the job is not cancelled
     * when the activity is destroyed.
     */
    fun queryTodayDoneTask() {
        CoroutineScope(Dispatchers.IO).launch(block = TodayDoneTaskJob(this, "prefTodayDoneTask"))
    }

    /**
     * 1001 with RESULT_OK restarts the replay, 112 follows a share, 114 comes from the quest
     * screen opened in checkDailyQuest, and 113 decides between a pending interstitial and
     * querying finished tasks. When the quest flag is off, a 114 result matches no branch.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            canReplay = true
            startReplay(paintingTask)
        } else if (requestCode == 112) {
            // A share counts as done only when FileProviderUtils still holds a pending share; the
            // veil is hidden either way.
            if (FileProviderUtils.pendingShare != null) {
                AppHelper.putBooleanPrefCompat(this, "prefShared", true)
            }
            showLoadingAd(false)
        } else if (RemoteConfig.enableDailyQuest && requestCode == 114) {
            if (resultCode == RESULT_OK) {
                // Missing data gives 0, and the diamond animation runs only for a positive count:
                // it pulses the text to 1.05 scale twice within 1 s.
                val diamondCount = data?.getIntExtra("KEY_DIAMOND_COUNT", 0) ?: 0
                val diamondView: TextView? = tvDiamondCount
                if (diamondView != null && diamondCount > 0) {
                    diamondView.text = getString(StringIds.add_n, diamondCount)
                    val animX = ObjectAnimator.ofFloat(diamondView, "scaleX", 1.0f, 1.05f, 1.0f, 1.05f, 1.0f)
                    val animY = ObjectAnimator.ofFloat(diamondView, "scaleY", 1.0f, 1.05f, 1.0f, 1.05f, 1.0f)
                    val animatorSet = AnimatorSet()
                    animatorSet.duration = 1000L
                    animatorSet.addListener(ViewAnimatorListener(diamondView, 2))
                    animatorSet.play(animX).with(animY)
                    animatorSet.start()
                }
                val hintCount = data?.getIntExtra("KEY_HINT_COUNT", 0) ?: 0
                // Starts the frame animation, shows the reward, then shrinks it to zero over 200
                // ms after 1.4 s. Only scaleY carries the listener, so the end fires once.
                if (hintRewardLayout != null && hintCount > 0) {
                    tvHintReward?.text = getString(StringIds.achievement_task_list_get_hint_animation, hintCount)
                    ivHintAnimation?.setImageResource(DrawableIds.hint_animation_change_image)
                    val drawable = ivHintAnimation?.drawable as AnimationDrawable?
                    drawable?.start()
                    hintRewardLayout?.visibility = View.VISIBLE
                    val scaleX = ObjectAnimator.ofFloat(hintRewardLayout!!, "scaleX", 1.0f, 0.0f)
                    val scaleY = ObjectAnimator.ofFloat(hintRewardLayout!!, "scaleY", 1.0f, 0.0f)
                    scaleX.duration = 200L
                    scaleY.duration = 200L
                    scaleX.startDelay = 1400L
                    scaleY.startDelay = 1400L
                    scaleY.addListener(TaskFinishedAnimatorListener(this))
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(scaleX, scaleY)
                    animatorSet.start()
                }
            }
        } else if (requestCode == 113) {
            if (pendingInterstitial && canShowAd) {
                pendingInterstitial = false
                val callback = AdDismissCallback(this, 1)
                finishAd.show(this, callback)
            } else {
                queryTodayDoneTask()
            }
        }
    }

    /**
     * Records the finish before any view exists. It then inflates the layout, wires the grid and
     * gestures, and subscribes observers whose callbacks fill the screen later. Most later steps
     * depend on finishType, from and the extras read at the top.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tasks unlocked so far, as the app's database keeps them.
        unlockTaskInfoList.addAll(PaintingDataBase.Companion.getInstance().unlockDao().getAll())
        // A missing extra becomes the text "Null", so later checks compare against that string
        // rather than against null.
        val taskId = intent.getStringExtra("extra_id") ?: "Null"
        // The flag is static, so a value left by a previous instance is reset here.
        canShowAd = true
        eventConfig.value as EventConfig
        if (taskId.isNotEmpty()) {
            val lowerCaseId = taskId.lowercase(Locale.ROOT)
            // Ids spelling null in any case are skipped, and each other id is added to the set
            // only once.
            if (lowerCaseId != "null") {
                val finishedIds = AppHelper.getStringSetPref("prefHalloweenDailyAlreadyFinishTaskIdSet")
                if (!finishedIds.contains(taskId)) {
                    finishedIds.add(taskId)
                    AppHelper.putStringSetPref("prefHalloweenDailyAlreadyFinishTaskIdSet", finishedIds)
                }
            }
        }
        // Computed before this task is added below, so the value is true only when no finish was
        // recorded before.
        AppHelper.putBooleanPrefCompat(this, "prefFinishOneTask", AppHelper.getStringSetPrefWithContext(this, "prefTaskFinishIdSet").size <= 0)
        from = intent.getStringExtra("from") ?: ""
        finishType = intent.getIntExtra("extra_type", 0)
        adapterType = finishType
        // Static, so it is reset for this instance.
        skipDailyQuest = false
        val collectDialogViewModelFactory = CollectDialogViewModelFactory(application)
        ViewModelProvider(this, collectDialogViewModelFactory).get(CollectDialogViewModel::class.java)
        if (taskId != "Null") {
            val finishIds = AppHelper.getStringSetPrefWithContext(this, "prefTaskFinishIdSet")
            // The set stops growing at 80 ids; after that no id is added and no milestone fires.
            // For example, a fifth distinct task makes the size 5 and tracks event 10.
            if (finishIds.size < 80 && !finishIds.contains(taskId)) {
                finishIds.add(taskId)
                AppHelper.putStringSetPrefWithContext(this, "prefTaskFinishIdSet", finishIds)
                // Milestones for the number of finished tasks
                when (finishIds.size) {
                    1 -> EventTracker.track(6)
                    2 -> EventTracker.track(7)
                    3 -> EventTracker.track(8)
                    4 -> EventTracker.track(9)
                    5 -> EventTracker.track(10)
                    7 -> EventTracker.track(12)
                    8 -> EventTracker.track(13)
                    10 -> EventTracker.track(14)
                    12 -> EventTracker.track(15)
                    15 -> EventTracker.track(16)
                    20 -> EventTracker.track(17)
                    25 -> EventTracker.track(18)
                    30 -> EventTracker.track(19)
                    40 -> EventTracker.track(20)
                    50 -> EventTracker.track(21)
                    70 -> EventTracker.track(22)
                    80 -> EventTracker.track(23)
                }
                // Extra milestones within the first 72 hours
                if (((System.currentTimeMillis() - AppCompanion.getInstallTime()) / 3600000).toInt() <= 72) {
                    when (finishIds.size) {
                        4 -> EventTracker.track(24)
                        6 -> EventTracker.track(25)
                        8 -> EventTracker.track(26)
                        10 -> EventTracker.track(27)
                    }
                }
            }
            Constellation.finishTaskId(this, taskId)
        }
        val mainLayoutResId: Int
        // Type 1 uses a wallpaper layout, new or old by AppConfig; every other type uses the
        // standard layout.
        if (finishType == 1) {
            mainLayoutResId = if (AppConfig.useNewWallpaperLayout) {
                LayoutIds.activity_wallpaper_task_finished_with_recommend_new
            } else {
                LayoutIds.activity_wallpaper_task_finished_with_recommend
            }
        } else {
            mainLayoutResId = LayoutIds.activity_task_finished_with_recommend
        }
        setContentView(mainLayoutResId)
        tvFloatingContinue = findViewById(ViewIds.tv_floating_continue)
        ivGifCongratulations = findViewById(ViewIds.iv_gif_congratulations)
        val tvContinue = tvFloatingContinue
        if (tvContinue != null) {
            tvContinue.setOnClickListener(TaskFinishedClickListener(this, 2))
        }
        val maskView: View? = findViewById(ViewIds.v_whole_screen_mask)
        wholeScreenMask = maskView
        // setOnClickListener makes the mask clickable, so while it is visible it takes the touches
        // that would otherwise reach the views beneath it.
        maskView?.setOnClickListener(ConsumeClickListener(2))
        val header: ConstraintLayout? = findViewById(ViewIds.cl_wallpaper_recommend_list_header)
        clRecommendListHeader = header
        // The header is shown only when the recommendation list is enabled.
        header?.visibility = if (PaintingApplication.enableRecommendList) View.VISIBLE else View.GONE
        ivVideoController = findViewInHeader(ViewIds.iv_video_controller) as AppCompatImageView?
        val gestureListener = ScrollGestureListener(this, 1)
        val detector = GestureDetector(this, gestureListener)
        val scrollHelper: View? = findViewById(ViewIds.v_wallpaper_scroll_helper)
        scrollHelperView = scrollHelper
        // Touches on the scroll helper are fed to the gesture detector, which reports to
        // ScrollGestureListener kind 1.
        scrollHelper?.setOnTouchListener(GestureTouchListener(detector, 0))
        recommendListAdapter = RecommendListAdapter(this, adapterType, PaintingApplication.enableRecommendList)
        // Tablets get 4 columns and phones 2. The span lookup receives the same count.
        val spanCount = if (AppRequests.isTablet(this)) 4 else 2
        val layoutManager: GridLayoutManager = if (finishType == 1) {
            WallpaperRecommendListGridLayoutManager(this, spanCount)
        } else {
            GridLayoutManager(this, spanCount)
        }
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.spanSizeLookup = RecommendSpanSizeLookup(this, spanCount)
        val recyclerView = findViewById<RecyclerView>(ViewIds.rv_finish_with_recommend_list)
        rvFinishWithRecommendTaskList = recyclerView
        if (recommendListAdapter != null) {
            recyclerView.layoutManager = layoutManager
            val margin = resources.getDimensionPixelSize(DimenIds.task_brief_item_horizontal_half_margin)
            // The spacing decoration uses the half-margin dimension.
            rvFinishWithRecommendTaskList.addItemDecoration(GridSpacingDecoration(margin))
        }
        val adapter = recommendListAdapter
        if (adapter != null) {
            adapter.onItemClick = RecommendItemClickListener(this, adapter)
        }
        rvFinishWithRecommendTaskList.adapter = adapter
        // The wallpaper layout, or a screen without recommendations, sets the list's side margins
        // to zero.
        if (finishType == 1 || !PaintingApplication.enableRecommendList) {
            val params = rvFinishWithRecommendTaskList.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            rvFinishWithRecommendTaskList.layoutParams = params
        }
        if (PaintingApplication.enableRecommendList) {
            rvFinishWithRecommendTaskList.addOnScrollListener(RecommendScrollListener(layoutManager, this))
        }
        if (PaintingApplication.enableRecommendList) {
            val factory = RecommendViewModelFactory(application, "", "recommend", false)
            recommendViewModel = ViewModelProvider(this, factory).get(RecommendViewModel::class.java)
            // Recommendations are requested for this task id, which may be "Null". Observer kind 0
            // receives the list.
            RecommendViewModel.loadRecommendList(taskId).observe(this, TaskFinishedObserver(this, 0))
            EventParams.report("from", "finish", "RecommendList_onCreate")
        }
        // Opened from a module, the screen gets the module's group and its next picture, where Continue goes on to.
        val moduleExtra = intent.getStringExtra("extra_module_key")
        // Observer kind 1 receives the module's briefs, but only when a module key came with the
        // intent.
        if (!moduleExtra.isNullOrEmpty()) {
            val moduleFactory = ModuleViewModelFactory(application, moduleExtra, 0)
            ViewModelProvider(this, moduleFactory).get(ModuleViewModel::class.java).briefs.observe(this, TaskFinishedObserver(this, 1))
        }
        val recordViewModel = ViewModelProvider(this).get(TaskFinishRecordViewModel::class.java)
        taskFinishRecordViewModel = recordViewModel
        // Observer kind 2 receives the finish records.
        recordViewModel.getFinishRecords().observe(this, TaskFinishedObserver(this, 2))
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        loadingAdView = findViewById(ViewIds.loading_ad)
        collectView = findViewById(ViewIds.collect_view)
        val finishInfoFactory = FinishInfoViewModelFactory(application)
        ViewModelProvider(this, finishInfoFactory).get(FinishInfoViewModel::class.java)
        val dailyDate = intent.getStringExtra("daily_date")
        // A non-empty daily_date marks that day's task as finished and reports the event with this
        // card's name.
        if (dailyDate != null && dailyDate.isNotEmpty()) {
            dailyTaskHelper.value as DailyTaskHelper
            DailyTaskHelper.markDailyTaskFinished(this, dailyDate)
            val bundle = Bundle()
            bundle.putString("cardName", taskId)
            AppHelper.dispatchEvent(bundle, "daily_TaskFinishedActivity_onCreate")
            dailyTaskHelper.value as DailyTaskHelper
        }
        if (from == "news_page") {
            EventParams.report("cardName", taskId, "Newspage_TaskFinished_onCreate")
        }
        if (AppHelper.getStringSetPref("prefBonusTaskIdSet").contains(taskId)) {
            AppHelper.reportEvent("TaskFinished_Bonus_onCreate")
        }
        if (finishType == 1) {
            // Type 1 also finds the expand toggle by name; its click goes to
            // FinishedActionClickListener kind 9.
            setStateBarMargin(ivVideoController)
            tvExpandToggle = findViewInHeader(i0.v(resources, "view_expand_list", "id", packageName)) as AppCompatTextView?
            tvExpandToggle?.setOnClickListener(FinishedActionClickListener(this, 9))
            setStateBarMargin(tvExpandToggle)
        }
        if (RemoteConfig.enableSkin) {
            val skinModel = skinViewModel.value as SkinViewModel
            // The skin load runs on the IO dispatcher in the view model's scope, so it is tied to
            // the view model and not to this activity.
            skinModel.viewModelScope.launch(Dispatchers.IO, block = SkinLoadJob(this, null))
        }
        // A finish of type 2 invites to the daily pictures.
        showDiscoverPopup(this, finishType)
        // Registered with this activity as owner, so the callback is active only while the
        // activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, TaskFinishedBackCallback(this, 4))
    }

    /**
     * Releases what the screen holds: the tips animation, both subscriptions, the exported video
     * file, the replay timer, the model view if it was set, the renderer, the soft-referenced
     * bitmap if the garbage collector has not cleared it, and all seven ad slots.
     */
    override fun onDestroy() {
        super.onDestroy()
        tipsFadeAnimator?.cancel()
        shareSubscription?.dispose()
        loadSubscription?.dispose()
        deleteShareVideo()
        isGeneratingVideo = false
        replayTimer?.cancel()
        replayTimer?.purge()
        replayTimer = null
        if (::modelView.isInitialized) {
            modelView.release()
        }
        taskRenderer?.recycle()
        taskRenderer = null
        bitmapRef?.get()?.recycle()
        bitmapRef = null
        finishAd.destroy()
        continueAd.destroy()
        downloadAd.destroy()
        shareAd.destroy()
        exitAd.destroy()
        resultAd.destroy()
        rewardAd.destroy()
    }

    /**
     * Stops any export and deletes an unfinished video file. It also resets the progress bar,
     * re-enables the video controls that the export disabled, and pauses every ad slot.
     */
    override fun onPause() {
        super.onPause()
        isGeneratingVideo = false
        if (!isVideoReady) {
            deleteShareVideo()
        }
        videoProgressBar?.visibility = View.GONE
        videoProgressBar?.progress = 0
        ivVideo?.isEnabled = true
        tvVideoHint?.isEnabled = true
        finishAd.pause()
        continueAd.pause()
        downloadAd.pause()
        shareAd.pause()
        exitAd.pause()
        resultAd.pause()
        rewardAd.pause()
    }

    /**
     * Each code repeats the step that asked for it: 1001 the image download, 1002 the video
     * export, 1003 the animation download. Only the first result is checked, and a denial does
     * nothing more.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadImage()
                }
            }
            1002 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    exportAndShareVideo()
                }
            }
            1003 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadAnimation()
                }
            }
        }
    }

    /**
     * Resumes the same seven slots that onPause paused.
     */
    override fun onResume() {
        super.onResume()
        finishAd.resume(this)
        continueAd.resume(this)
        downloadAd.resume(this)
        shareAd.resume(this)
        exitAd.resume(this)
        resultAd.resume(this)
        rewardAd.resume(this)
    }

    /**
     * Returning after a continue ad goes straight to goNext, which finishes the screen, and skips
     * the replay.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (continueAdShown) {
            goNext()
            return
        }
        if (resumeReplayOnStart) {
            startReplay(paintingTask)
        }
    }

    /**
     * An interrupted replay is flagged here so onStart can restart it.
     */
    override fun onStop() {
        super.onStop()
        isStarted = false
        if (isReplaying) {
            stopReplay()
            resumeReplayOnStart = true
        }
    }

    /**
     * With download ads on and the slot enabled, a loaded ad is shown and the save is left to
     * AdDismissCallback kind 0. A slot that is enabled but not loaded runs the save at once. When
     * ads are off in any way, the save also runs at once. Each path stores a different IdleActions
     * value afterward.
     */
    fun downloadWithAd() {
        val callback = AdDismissCallback(this, 0)
        if (showDownloadAd) {
            if (AdConfig.isAdEnabled) {
                val ad = downloadAd
                if (ad.config.isEnabled(true)) {
                    if (ad.isLoaded()) {
                        ad.show(this, callback)
                        AppHelper.reportInterAdShow("download")
                        return
                    }
                    pendingDownloadAction.invoke()
                    pendingDownloadAction = IdleActions.afterAdNotLoaded
                    return
                }
            }
        }
        pendingDownloadAction.invoke()
        pendingDownloadAction = IdleActions.afterAdSkipped
    }

    /**
     * Removes the exported video if it exists; the path comes from AppHelper.
     */
    fun deleteShareVideo() {
        val path = AppHelper.getPaintColorVideoPath(this)
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Without the permissions it asks with code 1002, which calls this method again when granted,
     * and deletes any old video. A finished file that already exists is shared at once. Otherwise
     * the export runs in the background with the video controls disabled, and the result reaches
     * ActivityResultCallback kind 0 on the main thread.
     */
    fun exportAndShareVideo() {
        val permissions = PermissionUtils.requiredPermissions
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            AppHelper.reportEvent("Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, 1002)
            deleteShareVideo()
            return
        }
        val videoPath = AppHelper.getPaintColorVideoPath(this)
        if (File(videoPath).exists() && isVideoReady) {
            shareVideo(videoPath)
            return
        }
        videoProgressBar?.visibility = View.VISIBLE
        isGeneratingVideo = true
        ivVideo?.isEnabled = false
        tvVideoHint?.isEnabled = false
        val callable = VideoExportCallable(this, this, videoPath, 0)
        val job = CallableSingle(callable).subscribeOn(RxSchedulers.background)
        val mainScheduler = MainThreadScheduler.get()
        ObservableSubscriber(job, mainScheduler, 0).subscribe(ActivityResultCallback(this, 0))
    }

    /**
     * On a touch-down outside a focused AppCompatEditText, the focus is cleared and the soft
     * keyboard is hidden. Every event then goes on to the normal dispatch, so a tap that closes
     * the keyboard still reaches its target.
     */
    fun handleDispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is AppCompatEditText) {
                val rect = Rect()
                focusedView.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusedView.clearFocus()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Without the permissions it asks with code 1001, and a grant calls this method again. The
     * save step is stored first so downloadWithAd can invoke it. With download ads off, it runs at
     * once.
     */
    fun downloadImage() {
        val permissions = PermissionUtils.requiredPermissions
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            AppHelper.reportEvent("Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, 1001)
            return
        }
        val action = TaskFinishedAction(this, 3)
        pendingDownloadAction = action
        if (!showDownloadAd) {
            action.invoke()
            pendingDownloadAction = IdleActions.afterImageSaved
            return
        }
        downloadWithAd()
    }

    /**
     * Works like downloadImage, but the step saves the animation and the permission code is 1003.
     */
    fun downloadAnimation() {
        val permissions = PermissionUtils.requiredPermissions
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            AppHelper.reportEvent("Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, 1003)
            return
        }
        val action = DownloadAnimationAction(this)
        pendingDownloadAction = action
        if (!showDownloadAd) {
            action.invoke()
            pendingDownloadAction = IdleActions.afterAnimationSaved
            return
        }
        downloadWithAd()
    }

    /**
     * Records the click. The rate-us dialog appears only if it has not been shown and the remote
     * flag is on; that path calls goNext and skips the ad. Otherwise the journey source, or a
     * complete module target, goes straight to goNext. Any other case shows the continue ad with
     * no action.
     */
    fun onContinue() {
        AppHelper.putBooleanPrefCompat(this, "prefAppContinueClicked", true)
        if (!AppHelper.getBooleanPrefWithContext(this, "prefRateUsDialogShowed", false)) {
            val remoteConfig = AppHelper.getInstance()
            val defaultValue = remoteConfig.defaults["enable_rate_us_dialog"] as Boolean
            if (remoteConfig.getBoolean("enable_rate_us_dialog", defaultValue)) {
                RateUsDialogHelper.show(this, "type_shared_preference")
                goNext()
                return
            }
        }
        if (from != "journey" && (collectGroup == null || moduleKey == null || nextTaskBrief == null)) {
            showContinueAd(null)
        } else {
            goNext()
        }
    }

    /**
     * The wallpaper layout keeps header views in the activity; other types look them up in the
     * adapter's item views and get null when there is no adapter.
     */
    fun findViewInHeader(id: Int): View? {
        return if (finishType == 1) findViewById(id) else recommendListAdapter?.findItemViewById(id)
    }

    override fun getPageName(): String = getEventPrefix()

    /** The screen's opening is reported with its task once the brief arrives (TaskObserver kind 0). */
    override fun reportCreated() {
    }

    /**
     * Until the brief arrives, events use the default prefix.
     */
    fun getEventPrefix(): String {
        val brief = taskBrief
        return if (brief != null && brief.taskType == 1) "Wallpaper_TaskFinishedActivity" else "TaskFinishedActivity"
    }

    /**
     * Throws for jigsaw tasks. The blind flag is false when no brief is loaded.
     */
    fun createRenderer(task: PaintingTask, index: Int): TaskRenderer {
        if (!task.isJigsaw) {
            val brief = taskBrief
            return TaskRenderer(task, index, brief != null && brief.isBlind)
        }
        taskBrief?.isBlind
        throw RuntimeException("Should not be here")
    }

    /**
     * Each event is handed to DetectTouchUtils before handleDispatchTouchEvent, which ends in the
     * normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        Logger.d("Lottie|SafeDK: Execution> Lcom/norsalix/art/activity/TaskFinishedWithRecommendListActivity;->dispatchTouchEvent(Landroid/view/MotionEvent;)Z")
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", event)
        return handleDispatchTouchEvent(event)
    }
}
