/*
 * Supplies the rows of the list shown after a painting task is finished: a finished-task header on
 * top, then, depending on styleMode, a list header, an optional banner ad row, the superclass's
 * task rows and a footer. Row count, view type and getItem all apply the same offsets, and every
 * data observer is wrapped in a PositionShiftingObserver so that the superclass's task positions
 * line up with the rows in front of them. The finished header is inflated once and cached in
 * headerView. On that first creation, if the context is a TaskFinishedWithRecommendListActivity,
 * the header's views are looked up and given listeners, view models are fetched and observed, ads
 * are resumed and analytics events are sent, all against that activity. The fields at the end hold
 * the header views and view models that this wiring assigns.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.moloco.sdk.internal.publisher.i0
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.view.RewardNotifyView
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Only context comes from the caller; the superclass gets a fixed set of flags and values.
 * styleMode 1 gives the short layout with no list header or footer, and any other value gives the
 * full layout. enableHeader decides whether anything beyond the single header row is shown.
 */
class RecommendListAdapter(
    val context: Context,
    val styleMode: Int,
    val enableHeader: Boolean,
) : PaintingTaskAdapterImpl(context, false, true, false, false, false, 0, false, 0, null, false, null, false) {


    /**
     * Null unless the context is a TaskFinishedWithRecommendListActivity. When it is null, the
     * finished header is still inflated, but none of the activity wiring in onCreateViewHolder
     * runs.
     */
    var activityHolder: TaskFinishedCallback? = (context as? TaskFinishedWithRecommendListActivity)?.finishedCallback

    /**
     * Returns headerEnabled, which is fixed at true. It is separate from the constructor's
     * enableHeader, which shapes the row counts below.
     */
    override fun shouldShowHeader(): Boolean {
        return headerEnabled
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * Searches only headerView, so it returns null until the finished header has been inflated.
     */
    fun findItemViewById(id: Int) = headerView?.findViewById<View>(id)

    /**
     * Passes the name, with "id" and the app's package name, to i0.v and searches the header for
     * the id it returns. It gives null before the header exists.
     */
    fun findItemViewByName(name: String) =
        headerView?.findViewById<View>(i0.v(context.resources, name, "id", context.packageName))

    /**
     * Decides whether the banner ad row is inserted. Debug builds, and builds where
     * GlobalState.enabled is false, never get it; otherwise it appears only when no task in
     * taskList has taskType 6. It scans the whole list on each call, so count, view type and item
     * lookups agree only while taskList is unchanged between them.
     */
    private fun hasNoTaskType6(): Boolean {
        return if (BuildConfig.DEBUG || !GlobalState.enabled) false else !taskList.any { it.taskType == 6 }
    }

    /**
     * With enableHeader off or no tasks, only the finished header row exists. Otherwise styleMode
     * 1 adds the header and possibly the banner, and other modes add the header, list header,
     * footer and possibly the banner. For 10 tasks with a banner, styleMode 1 gives 12 rows and
     * any other mode gives 14.
     */
    override fun getItemCount(): Int {
        return if (!enableHeader || super.getItemCount() <= 0) 1 else {
            when(styleMode) {
                1 -> super.getItemCount() + if (hasNoTaskType6()) 2 else 1
                else -> super.getItemCount() + if (hasNoTaskType6()) 4 else 3
            }
        }
    }

    // View types: 8 finished header, 9 list header, 10 list footer, 28 banner ad.
    override fun getItemViewType(position: Int): Int {
        // Fixed rows are matched from the top, and everything else falls through to the
        // superclass. In the full layout with 10 tasks and a banner, row 0 is the header, 1 the
        // list header, 2 the banner, 3 to 12 the tasks and 13 the footer. The footer check uses
        // itemCount, so it follows the banner's presence.
        return when(styleMode) {
            1 -> when {
                position == 0 -> 8
                hasNoTaskType6() && position == 1 -> 28
                else -> super.getItemViewType(position)
            }
            else -> when {
                position == 0 -> 8
                position == 1 -> 9
                hasNoTaskType6() && position == 2 -> 28
                position == itemCount - 1 -> 10
                else -> super.getItemViewType(position)
            }
        }
    }

    /**
     * Maps a row to a task by subtracting the rows in front of the tasks: one or two in styleMode
     * 1, two or three otherwise. In the full layout with a banner, row 3 gives super.getItem(0).
     * When the header is disabled or the list is empty, every row returns null.
     */
    override fun getItem(position: Int): PaintingTaskBrief? {
        return if (!enableHeader || super.getItemCount() <= 0) null else {
            when(styleMode) {
                1 -> super.getItem(position - if (hasNoTaskType6()) 2 else 1)
                else -> super.getItem(position - if (hasNoTaskType6()) 3 else 2)
            }
        }
    }

    override fun onDetach() {
        // Nothing to release for this adapter.
    }

    /**
     * Superclass binding runs first. Afterwards the finished header's scroll-down hint is hidden
     * when the header is disabled, there are no tasks, or the build is a debug build.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is FinishedHeaderViewHolder) {
            holder.scrollDownHint?.visibility = if (!enableHeader || super.getItemCount() <= 0 || BuildConfig.DEBUG) View.GONE else View.VISIBLE
        }
    }

    /**
     * Footer, list header and banner rows inflate a fresh layout each time. The finished header
     * (type 8) is inflated only while headerView is null, so later type-8 requests reuse that view
     * and skip all of the wiring.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            10 -> RecommendListFooterViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_finish_recommend_list_footer, parent, false))
            9 -> RecommendListHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_finish_recommend_list_header, parent, false))
            28 -> BannerAdViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_finish_banner_ad, parent, false))
            8 -> {
                if (headerView == null) {
                    // styleMode 1 uses the wallpaper header layout; otherwise
                    // PaintingApplication.useSimpleFinishHeader picks the simple or the full
                    // finished layout.
                    val headerLayout = if (styleMode == 1) {
                        R.layout.layout_wallpaper_task_finished_with_scroll_down
                    } else {
                        if (PaintingApplication.useSimpleFinishHeader) R.layout.layout_task_finished_with_scroll_down_simple else R.layout.layout_task_finished_with_scroll_down
                    }
                    // Inflating against parent without attaching gives the view layout params from
                    // the parent, and the height change below edits those params.
                    headerView = LayoutInflater.from(context).inflate(headerLayout, parent, false)
                    if (styleMode == 1) {
                        // In styleMode 1 the header's height is the screen height minus 224 dp
                        // (130 dp in debug builds), which leaves that much room for the rows
                        // below. On a 2400 px screen where dpToPx(224f) is 672, the header is 1728
                        // px tall.
                        val height = context.resources.displayMetrics.heightPixels - DimensionUtils.dpToPx(if (BuildConfig.DEBUG) 130f else 224f).roundToInt()
                        val layoutParams = (headerView as? ViewGroup)?.layoutParams
                        if (layoutParams != null) {
                            layoutParams.height = height
                        }
                        (headerView as? ViewGroup)?.layoutParams = layoutParams
                    }
                    // The wiring below runs with the callback's activity as receiver. Unqualified
                    // names resolve to the activity's members first and to this adapter's fields
                    // otherwise, and this refers to the activity.
                    val loader = activityHolder
                    if (loader != null) {
                        with(loader.activity) {
                            // When extra_id is missing, id falls back to the text "Null" and
                            // targetPaintingId to an empty string. id keys the view models and
                            // events below; targetPaintingId goes to the share and
                            // video-controller listeners.
                            val id = intent.getStringExtra("extra_id") ?: "Null"
                            val from = intent.getStringExtra("from")
                            val targetPaintingId = intent.getStringExtra("extra_id") ?: ""
                            rewardNotifyView = findViewById<RewardNotifyView>(R.id.reward_notify)
                            vShareOverlay = findViewById(i0.v(resources, "v_reward_mask", "id", packageName))

                            vPlaceholder = recommendListAdapter?.findItemViewByName("loading_continue")

                            tvDecorLeft = findViewInHeader(R.id.tv_continue) as AppCompatTextView?
                            tvDecorLeft?.setOnClickListener(FinishedActionClickListener(this, 7))
                            (findViewInHeader(R.id.iv_close) as AppCompatImageView?)?.setOnClickListener(FinishedActionClickListener(this, 8))
                            tvShareLabel = findViewInHeader(R.id.tv_more_features) as AppCompatTextView?
                            tvShareLabel?.setOnClickListener(FinishedActionClickListener(this, 9))
                            (findViewInHeader(R.id.iv_set_as_wallpaper) as AppCompatImageView?)?.setOnClickListener(FinishedActionClickListener(this, 10))
                            tvDetail = findViewInHeader(R.id.tv_set_as_wallpaper) as AppCompatTextView?
                            tvDetail?.setOnClickListener(FinishedActionClickListener(this, 11))

                            rootLayout = recommendListAdapter?.findItemViewById(R.id.cl_container) as ConstraintLayout?

                            ivDownload = findViewInHeader(R.id.iv_download) as AppCompatImageView?
                            ivDownload?.isEnabled = paintingTask != null
                            // The download icon and its label are enabled only if paintingTask is
                            // already set when the header is created. Their listeners are attached
                            // either way.
                            ivDownload?.setOnClickListener(FinishedActionClickListener(this, 12))
                            tvDownload = findViewInHeader(R.id.tv_download) as AppCompatTextView?
                            tvDownload?.isEnabled = paintingTask != null
                            tvDownload?.setOnClickListener(FinishedActionClickListener(this, 13))

                            ivTopDecoration = recommendListAdapter?.findItemViewById(R.id.iv_header) as AppCompatImageView?
                            ivBottomDecoration = recommendListAdapter?.findItemViewById(R.id.iv_preview_bg) as AppCompatImageView?
                            lottieAnimationView = findViewInHeader(R.id.lottie_preview_animation) as LottieAnimationView?
                            tvVideo = findViewInHeader(R.id.tv_download_video) as AppCompatTextView?
                            ivVideo = findViewInHeader(R.id.iv_download_video) as AppCompatImageView?
                            ivVideo?.setOnClickListener(FinishedActionClickListener(this, 14))
                            tvVideo?.setOnClickListener(FinishedActionClickListener(this, 4))
                            videoProgressBar = findViewInHeader(R.id.pb_video_progress) as ProgressBar?

                            ivShare = findViewInHeader(R.id.iv_share) as AppCompatImageView?
                            ivShare?.isEnabled = paintingTask != null
                            // Each header control gets its own action number, except the share
                            // icon and label, which both get TaskFinishedClickListener with action
                            // 3.
                            ivShare?.setOnClickListener(TaskFinishedClickListener(this, targetPaintingId, 3))
                            tvShare = findViewInHeader(R.id.tv_share) as AppCompatTextView?
                            tvShare?.isEnabled = paintingTask != null
                            tvShare?.setOnClickListener(TaskFinishedClickListener(this, targetPaintingId, 3))

                            // The banner view is added as an observer of the activity's lifecycle,
                            // so it receives that lifecycle's events.
                            bannerAdController = findViewInHeader(R.id.banner_ad) as BannerAdView?
                            bannerAdController?.let { lifecycle.addObserver(it) }

                            // For finishType 2 the preview image is cleared and its constraint
                            // ratio is changed to 4:3. This is done through a clone of rootLayout's
                            // constraints that is applied back.
                            if (finishType == 2) {
                                ivBottomDecoration?.setImageResource(0)
                                val set = ConstraintSet()
                                set.clone(rootLayout)
                                ivBottomDecoration?.let { set.getConstraint(it.id).layout.dimensionRatio = "4:3" }
                                set.applyTo(rootLayout)
                            }
                            ivBadge = recommendListAdapter?.findItemViewById(i0.v(resources, "iv_tag_label", "id", packageName)) as AppCompatImageView?
                            val enableWaterMarkAD = RemoteConfig.enableWaterMarkAD
                            // With watermark ads on and finishType 1, the watermark view is looked
                            // up in the activity by resource name. In every other case it comes
                            // from the header.
                            ivDecoration = if (enableWaterMarkAD) {
                                if (finishType != 1) {
                                    recommendListAdapter?.findItemViewById(R.id.iv_watermark) as AppCompatImageView?
                                } else {
                                    findViewById<AppCompatImageView>(i0.v(resources, "iv_watermark", "id", packageName))
                                }
                            } else {
                                recommendListAdapter?.findItemViewById(R.id.iv_watermark) as AppCompatImageView?
                            }

                            // With watermark ads on, the close button always reports and uses
                            // action 15. Otherwise it does so only when finishType is not 1, using
                            // action 16.
                            if (enableWaterMarkAD) {
                                AppHelper.reportEvent("WaterMark_CloseButton_show")
                                ivDecoration?.setOnClickListener(FinishedActionClickListener(this, 15))
                            } else {
                                if (finishType != 1) {
                                    AppHelper.reportEvent("WaterMark_CloseButton_show")
                                    ivDecoration?.setOnClickListener(FinishedActionClickListener(this, 16))
                                }
                            }

                            // A video controller that was already found is kept, and only a
                            // missing one is looked up in the header. The listener is attached
                            // again either way.
                            if (ivVideoController == null) {
                                ivVideoController = findViewInHeader(R.id.iv_video_controller) as AppCompatImageView?
                            }
                            ivVideoController?.setOnClickListener(TaskFinishedClickListener(this, targetPaintingId, 4))
                            // runOnUiThread runs the runnable immediately when called on the UI
                            // thread, which is where RecyclerView creates view holders.
                            runOnUiThread(ReplayUiRunnable(this, 1))

                            tipsLayout = findViewInHeader(R.id.daily_quest) as ConstraintLayout?
                            badgeQuestGuide = findViewById<View>(R.id.badge_quest_guide)

                            val containerDiamond = recommendListAdapter?.findItemViewById(R.id.cl_diamond_add_container) as ConstraintLayout?
                            containerDiamond?.let {
                                if (!RemoteConfig.enableDiamond) {// hide it
                                    containerDiamond.visibility = View.GONE
                                }
                                // The listener is attached even when the container has just been
                                // hidden because diamonds are disabled.
                                it.setOnClickListener(FinishedActionClickListener(this, 5))
                            }
                            tvDiamondCount = recommendListAdapter?.findItemViewById(R.id.tv_diamond_count) as AppCompatTextView?
                            tvDiamondAnimCount = recommendListAdapter?.findItemViewById(R.id.anim_diamond_count) as AppCompatTextView?
                            ivHintAnimation = recommendListAdapter?.findItemViewById(R.id.light) as ImageView?
                            hintRewardLayout = recommendListAdapter?.findItemViewById(R.id.hint_animation) as RelativeLayout?
                            tvHintReward = recommendListAdapter?.findItemViewById(R.id.tv_hint_count) as AppCompatTextView?

                            if (!RemoteConfig.enableDailyQuest) {
                                tipsLayout?.visibility = View.GONE
                            } else {
                                DailyQuestManager.refresh()
                                // The count is raised and saved on every header creation while
                                // daily quests are enabled, including after it passes 10. The tips
                                // therefore show only for the first ten such creations.
                                val c = AppHelper.getPrefs().getInt("prefDailyQuestCount", 0) + 1
                                AppHelper.putIntPref(c, "prefDailyQuestCount")
                                if (c <= 10) {
                                    AppHelper.reportEvent("DailyTask_Notification_onCreate")
                                    showTipsLayout()

                                    // The target grows in steps: 3 for counts up to three, 5 for
                                    // the fourth and fifth, and 10 up to the tenth. At c = 4 the
                                    // text reads 4 over 5 and the bar stands at 4 of 5.
                                    val max = when {
                                        c <= 3 -> 3
                                        c <= 5 -> 5
                                        else -> 10
                                    }
                                    val text1 = tipsLayout?.findViewById<TextView>(R.id.desc)
                                    val text2 = tipsLayout?.findViewById<TextView>(R.id.tv_progress)
                                    val progressBar = tipsLayout?.findViewById<ProgressBar>(R.id.daily_progress)
                                    text1?.text = getString(R.string.daily_quest_des, max)
                                    text2?.text = getString(R.string.m_over_n, c, max)
                                    progressBar?.max = max
                                    progressBar?.progress = c
                                } else {
                                    tipsLayout?.visibility = View.GONE
                                }
                            }

                            val isTransition = intent.getBooleanExtra("extra_transition", false)
                            // The enter transition is postponed only for finishType 0 or 2 when the
                            // caller asked for a shared element transition.
                            if ((finishType == 0 || finishType == 2) && isTransition) {
                                supportPostponeEnterTransition()
                                window.sharedElementEnterTransition.addListener(EnterTransitionListener(this))
                            }

                            ivReplay = findViewInHeader(R.id.iv_preview_animation) as AppCompatImageView?
                            ivReplayCover = recommendListAdapter?.findItemViewById(i0.v(resources, "iv_preview_mask", "id", packageName)) as AppCompatImageView?

                            initViews()

                            if (RemoteConfig.enableSkin) {
                                SkinManager.instance.loadSkin()
                            }

                            // ViewModelProvider returns the activity's existing TaskFinishedModel
                            // if one was already created, so the factory and its id are used only
                            // the first time.
                            val mViewModelFactory = TaskFinishedModelFactory(application, id)
                            model = ViewModelProvider(this, mViewModelFactory).get(TaskFinishedModel::class.java)

                            // With watermark ads on, WatermarkLoadTask runs in the activity's
                            // lifecycleScope and is cancelled when the activity is destroyed.
                            // Otherwise allTasksUnlocked is taken once, here, from the
                            // subscription state.
                            if (enableWaterMarkAD) {
                                lifecycleScope.launch(block = WatermarkLoadTask(this, id, null))
                            } else {
                                allTasksUnlocked = mBillingViewModel.isSubscribed()
                            }

                            val paintingId = intent.getStringExtra("extra_id")
                            // Without a painting id the activity moves on at once through goNext,
                            // and no task or download state is observed. progressBar then stays
                            // unset.
                            if (paintingId.isNullOrEmpty()) {
                                goNext()
                            } else {
                                val downloadRepoFactory = DownloadTaskRepositoryFactory()
                                val downloadRepoViewModel = ViewModelProvider(this, downloadRepoFactory).get(DownloadViewModel::class.java)
                                model.task.observe(this, TaskObserver(3, this, paintingId, downloadRepoViewModel))
                                progressBar = recommendListAdapter?.findItemViewById(R.id.download_progress) as ProgressBar?
                                val downloadStatus = model.downloadStatus
                                downloadStatus.observe(this, TaskObserver(4, this, paintingId, downloadRepoViewModel))
                            }

                            // The widget view model is created and observed only when the widget
                            // config is on and extra_id is present.
                            if (RemoteConfig.enableHomeScreenWidget) {
                                val stringExtra = intent.getStringExtra("extra_id")
                                if (stringExtra != null) {
                                    val mHomeScreenWidgetViewModelFactory =
                                        HomeScreenWidgetViewModelFactory(application)
                                    val homeScreenWidgetViewModel =
                                        ViewModelProvider(this, mHomeScreenWidgetViewModelFactory).get(HomeScreenWidgetViewModel::class.java)
                                    val groupInfo = homeScreenWidgetViewModel.groupInfoRefreshData
                                    groupInfo.observe(this, LambdaObserver(13, WidgetGroupHandler(this, stringExtra)))
                                }
                            }

                            // Each of the two ad controllers is resumed only if its config reports
                            // enabled for isEnabled(false). showFinishAd runs whatever GlobalState
                            // says.
                            if (GlobalState.enabled) {
                                val firstController = finishAd
                                if (firstController.config.isEnabled(false)) {
                                    firstController.resume(this)
                                }
                                val secondController = continueAd
                                if (secondController.config.isEnabled(false)) {
                                    secondController.resume(this)
                                }
                            }

                            showFinishAd()

                            // These LiveData observers are bound to the activity as lifecycle
                            // owner, so they stop receiving updates once it is destroyed.
                            mBillingViewModel.billingState.observe(this, TaskFinishedObserver(this, 3))
                            mBillingViewModel.billingEvent.observe(this, TaskFinishedObserver(this, 4))

                            val jikesRepository = ViewModelProvider(
                                this, CollectDialogViewModelFactory(application)
                            ).get(CollectDialogViewModel::class.java)
                            repository = jikesRepository
                            jikesRepository.refreshEvent.observe(this, TaskFinishedObserver(this, 5))

                            analyticsHelper = ViewModelProvider(this, FinishInfoViewModelFactory(application)).get(FinishInfoViewModel::class.java)
                            modelView = ViewModelProvider(this, TaskModelViewFactory(application, id)).get(TaskModelView::class.java)
                            modelView.info.observe(this, TaskObserver(0, this, id, from))

                            deleteShareVideo()

                            // The gacha work is subscribed on RxSchedulers.background, and its
                            // result is handled by GachaActionConsumer on the main thread.
                            val gachaSource = CallableSingle(GachaActionCallable(0, this, id)).subscribeOn(RxSchedulers.background)
                            val mainScheduler = MainThreadScheduler.get()
                            ObservableSubscriber(gachaSource, mainScheduler, 0).subscribe(GachaActionConsumer(1, this, id))

                            GuideHelper.setTaskFinishedVisited(5)

                            // cardName names the source in the analytics event. Sources outside
                            // this list, such as "exhibition" and "luckyFlop", leave it null and
                            // send no onCreate event from the block below.
                            var cardName: String? = null
                            if (from != null) {
                                when(from) {
                                    "module_detail" -> cardName = "Collection"
                                    "easter" -> cardName = "EasterEvent"
                                    "theme_detail" -> cardName = "Theme"
                                    "badge_event" -> cardName = "BadgeEvent"
                                    "badge_quest" -> cardName = "CollectionCategory"
                                    "voting" -> cardName = "VoteEvent"
                                    "puzzle_event" -> cardName = "PuzzleEvent"
                                    "gallery" -> cardName = "Gallery"
                                    "constellations" -> cardName = "GachaEvent"
                                    "spd" -> cardName = "StPatrickEvent"
                                    "ugc" -> cardName = "UGC"
                                    "daily" -> cardName = "Daily"
                                    "princess_event" -> cardName = "PrincessEvent"
                                    "card_event" -> cardName = "CardEvent"
                                    "furious_racing" -> cardName = "RacingEvent"
                                }
                            }

                            // Six sources get the "_TaskFinishedActivity" suffix and every other
                            // source gets "_TaskFinish". So from "gallery" sends
                            // "Gallery_TaskFinishedActivity_onCreate", and from "easter" sends
                            // "EasterEvent_TaskFinish_onCreate".
                            var appendix = "_TaskFinish"
                            if (from != null) {
                                appendix = when(from) {
                                    "module_detail" -> "_TaskFinishedActivity"
                                    "voting" -> "_TaskFinishedActivity"
                                    "gallery" -> "_TaskFinishedActivity"
                                    "spd" -> "_TaskFinishedActivity"
                                    "ugc" -> "_TaskFinishedActivity"
                                    "daily" -> "_TaskFinishedActivity"
                                    else -> "_TaskFinish"
                                }
                            }

                            if (cardName != null) {
                                val onCreateEvent = "${cardName}${appendix}_onCreate"
                                val params: Bundle = ImageRequestFactory.bundleOf("cardName", id)

                                when(from) {
                                    "badge_event" -> {
                                        // Every badge event whose resList holds this id writes
                                        // eventKey. If several match, the last one visited wins,
                                        // because putString replaces the earlier value. A null
                                        // event id becomes an empty string.
                                        BadgeEventInfo.badgeInfoMap.values.forEach { vm ->
                                            if (vm.resList.any { info ->
                                                info.id == id
                                            }) {
                                                params.putString("eventKey", vm.id ?: "")
                                            }
                                        }
                                    }
                                    "puzzle_event" -> {
                                        // Only events for which isFromServer() is true are checked
                                        // for this id.
                                        PuzzleEventInfo.puzzleInfoMap.values.forEach { vm ->
                                            if (vm.isFromServer()) {
                                                if (vm.resList.any { info ->
                                                    info.id == id
                                                }) {
                                                    params.putString("eventKey", vm.id ?: "")
                                                }
                                            }
                                        }
                                    }
                                    "card_event" -> {
                                        // Card events add nothing to params. Each matching event
                                        // sends its own CardEvent_PaintingTask_onCreate carrying
                                        // just its eventKey, before the general onCreate event
                                        // below.
                                        CardEventInfo.cardInfoMap.values.forEach { vm ->
                                            if (vm.resList.any { info ->
                                                info.id == id
                                            }) {
                                                val cardParams = Bundle()
                                                cardParams.putString("eventKey", vm.id ?: "")
                                                AppHelper.dispatchEvent(cardParams, "CardEvent_PaintingTask_onCreate")
                                            }
                                        }
                                    }
                                    "theme_detail" -> {
                                        val themeKey = intent.getStringExtra("extra_theme_key") ?: ""
                                        params.putString("themeKey", themeKey)
                                    }
                                }
                                AppHelper.dispatchEvent(params, onCreateEvent)
                            }

                            // These two sources have no cardName, so they report through
                            // EventParams instead.
                            when(from) {
                                "exhibition" -> {
                                    EventParams.report("cardName", id, "Exhibition_TaskFinish_onCreate")
                                }
                                "luckyFlop" -> {
                                    EventParams.report("cardName", id, "Flop_TaskFinish_onCreate")
                                }
                            }

                            dailyTaskHelper.value

                            if (finishType != 1) {
                                val topInset = DimensionUtils.getStatusBarHeight(this)
                                ivTopDecoration?.let {
                                    with(it.layoutParams as ViewGroup.MarginLayoutParams) {
                                        // The top margin is raised to at least the status bar
                                        // height so the top icon clears it, but it is never
                                        // lowered. This is skipped for finishType 1.
                                        if (this.topMargin < topInset) {
                                            this.topMargin = topInset
                                        }
                                        // Assigning the params back makes the view lay itself out
                                        // again with the new margin.
                                        it.layoutParams = this
                                    }
                                }
                            }
                            // The callback receives the list's scroll events. The guide event is
                            // reported once per header creation.
                            rvFinishWithRecommendTaskList.addOnScrollListener(loader)
                            AppHelper.reportEvent("FinishedRecommend_Guide_onCreate")
                        }
                    }
                }
                // Each type-8 request wraps the single cached header view and passes
                // activityHolder, which may be null.
                headerView!!.let { FinishedHeaderViewHolder(it, activityHolder) }
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Every observer is wrapped before registration, including those registered by
        // RecyclerView itself: a task's position is its row's, after the finished header.
        super.registerAdapterDataObserver(PositionShiftingObserver(observer).also { shiftingObservers[observer] = it })
    }

    /**
     * When no wrapper was recorded for the observer, the observer itself is passed on.
     */
    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The wrapper registered for the observer is the one taken out.
        super.unregisterAdapterDataObserver(shiftingObservers.remove(observer) ?: observer)
    }

    /** Each registered observer's wrapper. */
    private val shiftingObservers = HashMap<RecyclerView.AdapterDataObserver, PositionShiftingObserver>()

    /**
     * Assigned on the first type-8 view holder and never cleared here, so the header and its
     * wiring persist across rebinds.
     */
    var headerView: View? = null
    val headerEnabled = true

    // The views of the finished header that the activity does not keep, and the view models the
    // header's wiring gets.
    var vShareOverlay: View? = null
    /**
     * Taken from the header's "loading_continue" view through the activity's recommendListAdapter.
     */
    var vPlaceholder: View? = null
    var tvDecorLeft: AppCompatTextView? = null
    /** More, which shows or hides the option labels; it stays when they go. */
    var tvShareLabel: AppCompatTextView? = null
    var tvDetail: AppCompatTextView? = null
    var bannerAdController: BannerAdView? = null
    var badgeQuestGuide: View? = null
    var tvDiamondAnimCount: AppCompatTextView? = null
    /**
     * The header's download_progress bar. It is assigned only when extra_id is non-empty.
     */
    var progressBar: ProgressBar? = null
    /**
     * Holds the CollectDialogViewModel whose refreshEvent is observed with TaskFinishedObserver
     * action 5.
     */
    var repository: CollectDialogViewModel? = null
    var analyticsHelper: FinishInfoViewModel? = null
}
