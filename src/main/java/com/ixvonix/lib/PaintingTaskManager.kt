/*
 * Gives static access to per-key caches of live-data loaders for painting tasks, badges, events,
 * modules, searches and similar lists. All of these caches live in PaintingTaskStore. When a task
 * resource is created, findTaskBrief scans whatever those cached loaders currently hold to seed it
 * with a brief, so a brief is only found if some feed has already loaded it. The companion also
 * logs app activate and deactivate events, sorting the gap between sessions into buckets. Every
 * session step is wrapped in CrashGuard checks. Separate instances act as small adapters: error
 * consumer, encoder configurator, float parser, component factory and no-op logger factory.
 */
package com.ixvonix.lib

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.room.migration.Migration

import com.facebook.FacebookSdk
import com.google.firebase.iid.Registrar
import com.norsalix.art.model.Badge
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.model.RecTaskBriefList
import com.norsalix.art.model.SearchResult
import com.norsalix.art.model.SimilarResource

import java.io.IOException
import java.util.Locale

import org.slf4j.ILoggerFactory

/**
 * Each interface method is stateless or delegates elsewhere, so one instance per role is kept in
 * the companion. CrashGuard checks keyed on `this` apply to the specific instance they are called
 * on.
 */
class PaintingTaskManager : ErrorConsumer, EncoderConfigurator, ScaledValueParser, ComponentFactory, ILoggerFactory {

    companion object {

        /**
         * The instance used by the session logging code for logClockSkew and getPackageChecksum,
         * so CrashGuard state for those calls is tracked on this object.
         */
        @JvmField
        val SESSION_LOGGER = PaintingTaskManager()

        // Upper bounds (in milliseconds) of the "time between sessions" buckets.
        @JvmField
        val SESSION_QUANTA_BOUNDS = longArrayOf(300000L, 900000L, 1800000L, 3600000L, 21600000L, 43200000L,
                86400000L, 172800000L, 259200000L, 604800000L, 1209600000L, 1814400000L, 2419200000L,
                5184000000L, 7776000000L, 10368000000L, 12960000000L, 15552000000L, 31536000000L)

        /**
         * Instance exposed for the ErrorConsumer role; see accept.
         */
        @JvmField
        val ERROR_CONSUMER = PaintingTaskManager()

        /**
         * Instance exposed for the EncoderConfigurator role; see configure.
         */
        @JvmField
        val ENCODER_CONFIGURATOR = PaintingTaskManager()

        /**
         * Instance exposed for the ScaledValueParser role; see parse.
         */
        @JvmField
        val VALUE_PARSER = PaintingTaskManager()

        /**
         * Instance exposed for the ComponentFactory role; see create.
         */
        @JvmField
        val COMPONENT_PROVIDER = PaintingTaskManager()

        /**
         * Instance exposed for the ILoggerFactory role, which always hands back the no-op logger.
         */
        @JvmField
        val LOGGER_FACTORY = PaintingTaskManager()

        /**
         * Forces creation of the lazy on first call. Code that must not create it, such as
         * findTaskBrief, checks isInitialized first.
         */
        @JvmStatic
        fun getResultFlow(): PagedTaskRepository {
            // The lazy value is untyped in the store, so this cast fails if it holds anything
            // other than a PagedTaskRepository.
            return PaintingTaskStore.resultFlowLazy.value as PagedTaskRepository
        }

        /**
         * Same as getResultFlow, but backed by the separate alternative lazy.
         */
        @JvmStatic
        fun getAltResultFlow(): PagedTaskRepository {
            return PaintingTaskStore.altResultFlowLazy.value as PagedTaskRepository
        }

        /**
         * Sends the activate event with launch source, package checksum and certificate hash, then
         * may flush queued events. Every failure is routed to CrashGuard rather than propagated,
         * so callers never see an exception from here.
         */
        @JvmStatic
        fun logActivateApp(activityName: String?, appId: String?, context: Context) {
            // Once CrashGuard has disabled this class, both session calls become no-ops.
            if (CrashGuard.isDisabled(PaintingTaskManager::class.java)) {
                return
            }
            try {
                val bundle = Bundle()
                bundle.putString("fb_mobile_launch_source", "Unclassified")
                // The checksum can be null (see getPackageChecksum); the bundle then carries a
                // null string for that key.
                bundle.putString("fb_mobile_pckg_fp", SESSION_LOGGER.getPackageChecksum(context))
                bundle.putString("fb_mobile_app_cert_hash", SignatureHelper.getCertificateHash(context))
                val logger = com.facebook.appevents.AppEventsLogger(activityName, appId)
                // The event is only logged when automatic app-event logging is enabled, but the
                // flush below runs regardless of that setting.
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    logger.logEvent(bundle, "fb_mobile_activate_app")
                }
                // An explicit flush is skipped when the flush behaviour is EXPLICIT_ONLY, or when
                // the logger itself has been disabled by CrashGuard.
                if (com.facebook.AppEventsSettings.getFlushBehavior() != com.facebook.appevents.FlushBehavior.EXPLICIT_ONLY
                        && !CrashGuard.isDisabled(logger)) {
                    // Flush failures are charged to the logger instance, not to this class, so
                    // they do not disable later activate calls.
                    try {
                        com.facebook.appevents.EventReportFlusher.flush(com.facebook.appevents.FlushReason.EXPLICIT)
                    } catch (e: Throwable) {
                        CrashGuard.handle(logger, e)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(PaintingTaskManager::class.java, e)
            }
        }

        /**
         * Logs a deactivate event carrying the session length as its value. Returns silently when
         * sessionInfo is null or the class is disabled.
         */
        @JvmStatic
        fun logDeactivateApp(activityName: String?, sessionInfo: SessionInfo?, appId: String?) {
            if (CrashGuard.isDisabled(PaintingTaskManager::class.java)) {
                return
            }
            if (sessionInfo == null) {
                return
            }
            try {
                // A missing gap counts as 0. A negative gap is treated as clock skew, logged, and
                // clamped to 0.
                var timeBetweenSessions = sessionInfo.timeBetweenSessions ?: 0L
                if (timeBetweenSessions < 0L) {
                    SESSION_LOGGER.logClockSkew()
                    timeBetweenSessions = 0L
                }
                val sessionStartTime = sessionInfo.sessionStartTime
                val sessionLastEventTime = sessionInfo.sessionLastEventTime
                // Length is the last event time minus the start time, or 0 if either is missing.
                // For example, a start of 1000 and a last event of 61000 gives 60000, which is
                // logged as 60.0 after the division by 1000.
                var sessionLength = if (sessionStartTime != null && sessionLastEventTime != null) {
                    sessionLastEventTime - sessionStartTime
                } else {
                    0L
                }
                if (sessionLength < 0L) {
                    SESSION_LOGGER.logClockSkew()
                    sessionLength = 0L
                }
                val bundle = Bundle()
                // This bundle becomes the event parameters.
                bundle.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount)

                // Index of the first bucket whose bound is not below the time between sessions.
                var quantaIndex = 0
                // When the class is already disabled by CrashGuard, the search is skipped and the
                // index stays 0.
                if (!CrashGuard.isDisabled(PaintingTaskManager::class.java)) {
                    // Linear search over the sorted bounds. A gap of 1,000,000 passes 300000 and
                    // 900000 and stops at 1800000, giving index 2. A gap of exactly 300000 stops
                    // at index 0. A gap above the last bound runs off the end and yields 19, one
                    // past the last index.
                    try {
                        while (quantaIndex < SESSION_QUANTA_BOUNDS.size
                                && SESSION_QUANTA_BOUNDS[quantaIndex] < timeBetweenSessions) {
                            quantaIndex++
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(PaintingTaskManager::class.java, e)
                        quantaIndex = 0
                    }
                }
                // Locale.ROOT keeps the digits ASCII whatever the device locale, so the bucket
                // label is stable, for example "session_quanta_2".
                val quanta = String.format(Locale.ROOT, "session_quanta_%d", quantaIndex)
                bundle.putString("fb_mobile_time_between_sessions", quanta)
                bundle.putString("fb_mobile_launch_source", sessionInfo.launchSource?.toString() ?: "Unclassified")
                // The log time is the last event time in whole seconds, truncated, or 0 when
                // unknown.
                bundle.putLong("_logTime", (sessionInfo.sessionLastEventTime ?: 0L) / 1000)
                com.facebook.appevents.ValueEventsLogger(com.facebook.appevents.AppEventsLogger(activityName, appId))
                        .logValueEvent("fb_mobile_deactivate_app", sessionLength.toDouble() / 1000L, bundle)
            } catch (e: Throwable) {
                CrashGuard.handle(PaintingTaskManager::class.java, e)
            }
        }

        /**
         * Always builds a new resource and does not register it in the cache; callers that want
         * caching store the result in taskResourceMap themselves.
         */
        @JvmStatic
        fun createTaskResource(application: Application, id: String, taskBrief: PaintingTaskBrief?): PaintingTaskResource {
            return PaintingTaskResource(application, id, taskBrief)
        }

        /**
         * Forces a refresh (argument true) on every task list loader currently cached, whatever
         * its key.
         */
        @JvmStatic
        fun refreshAllTaskLists() {
            for (entry in PaintingTaskStore.taskListMap.entries) {
                (entry.value as TaskListLoader).refresh(true)
            }
        }

        /**
         * Each isInitialized check keeps a refresh from creating a lazy module that nobody has
         * requested yet; only modules already in use are refreshed.
         */
        @JvmStatic
        fun refreshInitializedModules() {
            if (PaintingTaskStore.badgeDailyStateLazy.isInitialized()) {
                getBadgeDailyState().refresh()
            }
            if (PaintingTaskStore.puzzleFlowLazy.isInitialized()) {
                getPuzzleFlow().refresh()
            }
            if (PaintingTaskStore.badgeFlowLazy.isInitialized()) {
                getBadgeFlow().refresh()
            }
            if (PaintingTaskStore.puzzleStateLazy.isInitialized()) {
                getPuzzleStateB().refresh()
            }
        }

        /**
         * Does nothing when no loader has been created for the key.
         */
        @JvmStatic
        fun refreshTaskList(taskListKey: String) {
            (PaintingTaskStore.taskListMap[taskListKey] as TaskListLoader?)?.refresh(true)
        }

        /**
         * Builds the report task, runs it on the background scheduler and observes completion on
         * the main thread. CompletionCallback(1) marks this caller. The call returns at once.
         */
        @JvmStatic
        fun reportModuleView(moduleId: String, taskIds: ArrayList<*>?) {
            val task = Mapper(24, moduleId, taskIds)
            val completable = ActionCompletable(task).subscribeOn(RxSchedulers.background)
            ObservableSubscriber(completable, MainThreadScheduler.get(), 0).subscribe(CompletionCallback(1))
        }

        /**
         * Same scheduling as reportModuleView but with a click action and CompletionCallback(2).
         * The flag controlling recommendation order is handed to TaskClickAction unchanged.
         */
        @JvmStatic
        fun reportTaskClick(taskId: String, taskListKey: String, changeRecommendListOrder: Boolean, isFromTaskList: Boolean) {
            val action = TaskClickAction(taskId, changeRecommendListOrder, taskListKey, isFromTaskList)
            val completable = ActionCompletable(action).subscribeOn(RxSchedulers.background)
            ObservableSubscriber(completable, MainThreadScheduler.get(), 0).subscribe(CompletionCallback(2))
        }

        /**
         * Maps 1, 2 and 3 to 2, 3 and 4. Any other input, including 0 and negatives, maps to 1.
         */
        @JvmStatic
        fun mapOrientation(screenOrientation: Int): Int {
            return when (screenOrientation) {
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 1
            }
        }

        /**
         * Maps 1 to 3, 2 to 4 and -1 to 1. Every other value, 0 included, maps to 2.
         */
        @JvmStatic
        fun mapDisplayMode(viewMode: Int): Int {
            return when (viewMode) {
                1 -> 3
                2 -> 4
                -1 -> 1
                else -> 2
            }
        }

        /**
         * Counts up inside 1..10 and wraps around: 9 becomes 10, while 10, 0 or any value outside
         * 1..9 becomes 1.
         */
        @JvmStatic
        fun nextLevel(level: Int): Int {
            return if (level in 1..9) level + 1 else 1
        }

        /**
         * Sets up the shared notification state and returns a TaskSource around the builder.
         */
        @JvmStatic
        fun initNotifications(context: Context): TaskSource {
            val builder = NotificationBuilder()
            builder.context = context
            val applicationContext = context.applicationContext
            // This overwrites the context assigned just above, so the builder always ends up
            // holding the application context.
            builder.context = applicationContext
            val state = NotificationBuilder.state
            // The notification manager is fetched only once and then kept in the shared builder
            // state for later calls.
            if (state.notificationManager == null) {
                state.notificationManager = applicationContext.getSystemService("notification") as NotificationManager
            }
            // Registers the channels held in the shared state each time this method is called.
            ChannelSetup.register(state.channels)
            return TaskSource(builder)
        }

        /**
         * Returns milliseconds until the earliest scheduled push after the last launch, or null
         * when none is scheduled.
         */
        @JvmStatic
        fun getLastLaunchDelay(): Long? {
            // A missing timestamp reads as 0, and every slot computes its next trigger from that
            // value.
            val lastLaunch = AppHelper.getPrefs().getLong("prefAppLastLaunchTimestamp", 0L)
            // Null triggers are dropped, and the smallest remaining time wins; an empty list gives
            // null.
            val nextTrigger = listOfNotNull(
                    ReturnPushSlot.instance.nextTriggerTime(lastLaunch),
                    DailyPushSlot.instance.nextTriggerTime(lastLaunch),
                    EventPushSlot.instance.nextTriggerTime(lastLaunch),
                    ReminderPushSlot.instance.nextTriggerTime(lastLaunch)
            ).minOrNull()
            // Long.MAX_VALUE counts as "no trigger". For a trigger 10,000 ms in the future the
            // result is 10000. A trigger already in the past gives a negative delay.
            return if (nextTrigger != null && nextTrigger != Long.MAX_VALUE) {
                nextTrigger - System.currentTimeMillis()
            } else {
                null
            }
        }

        /**
         * Continues loading a task resource once its download finishes. The call is ignored if no
         * resource is cached for the id.
         */
        @JvmStatic
        fun onDownloadComplete(taskId: String) {
            com.moloco.sdk.internal.publisher.i0.o("PaintingTaskManager", "downloadComplete, taskId: $taskId")
            val taskResource = PaintingTaskStore.taskResourceMap[taskId] as PaintingTaskResource? ?: return
            val resourceId = taskResource.id
            com.moloco.sdk.internal.publisher.i0.o("PaintingTaskResource",
                    "handleTaskResourceDownloadResult, id: $resourceId")
            // Progress jumps to 90 before loading; the remaining progress is left to the loader
            // and observer.
            taskResource.setProgress(90)
            val taskLiveData = taskResource.taskLiveData
            // An empty id posts an error result and reports it, and no load is started.
            if (TextUtils.isEmpty(resourceId)) {
                taskLiveData.postValue(AppHelper.createErrorResult(null, "Invalid data"))
                CrashReporter.report(RuntimeException("handleTaskResourceDownloadResult invalid data: id is empty"))
            } else {
                val loadDisposable = taskResource.loadDisposable
                // Disposes any load still running, so two loads never post into the same live
                // data.
                if (loadDisposable != null && !loadDisposable.isDisposed()) {
                    loadDisposable.dispose()
                }
                // Posts a loading state, then reads the resource on the background scheduler.
                // TaskResourceObserver handles the result on the main thread.
                taskLiveData.postValue(AppHelper.createLoadingResult(null))
                val loader = TaskResourceLoader(taskResource)
                val single = CallableSingle(loader).subscribeOn(RxSchedulers.background)
                ObservableSubscriber(single, MainThreadScheduler.get(), 0).subscribe(TaskResourceObserver(taskResource))
            }
        }

        /**
         * Creates at most one BadgeResource per id and hands back its live data on every later
         * call. The same pattern applies to the key, card, module, puzzle, task list and similar
         * getters below.
         */
        @JvmStatic
        fun getBadgeLiveData(badgeId: String): MutableLiveData<*> {
            val badgeMap = PaintingTaskStore.badgeMap
            val existing = badgeMap[badgeId] as BadgeResource?
            if (existing != null) {
                return existing.liveData
            }
            val badgeViewModel = BadgeResource(badgeId)
            badgeMap[badgeId] = badgeViewModel
            return badgeViewModel.liveData
        }

        /**
         * Caches one BadgeEventResource per key; findTaskBrief later searches these under
         * keyEventMap.
         */
        @JvmStatic
        fun getKeyLiveData(key: String): MutableLiveData<*> {
            val keyEventMap = PaintingTaskStore.keyEventMap
            val existing = keyEventMap[key] as BadgeEventResource?
            if (existing != null) {
                return existing.liveData
            }
            val loader = BadgeEventResource(key)
            keyEventMap[key] = loader
            return loader.liveData
        }

        /**
         * Caches one CardEventResource per key in cardEventMap.
         */
        @JvmStatic
        fun getCardEventLiveData(key: String): MutableLiveData<*> {
            val cardEventMap = PaintingTaskStore.cardEventMap
            val existing = cardEventMap[key] as CardEventResource?
            if (existing != null) {
                return existing.liveData
            }
            val loader = CardEventResource(key)
            cardEventMap[key] = loader
            return loader.liveData
        }

        /**
         * The theme setting must be a String or the cast fails. Unknown theme names, including an
         * empty one, give style 3.
         */
        @JvmStatic
        fun getThemeStyle(): Int {
            val theme = AppHelper.getSettings().theme().value as String
            return when (theme) {
                "grey mosaic" -> 5
                "grey" -> 1
                "pink" -> 4
                else -> 3
            }
        }

        /**
         * Forces the lazy on first call; refreshInitializedModules deliberately avoids calling
         * this until the lazy exists.
         */
        @JvmStatic
        fun getBadgeDailyState(): TaskListFlow = PaintingTaskStore.badgeDailyStateLazy.value as TaskListFlow

        @JvmStatic
        fun getBadgeFlow(): TaskListFlow = PaintingTaskStore.badgeFlowLazy.value as TaskListFlow

        @JvmStatic
        fun getSearchStateA(): SearchRepository = PaintingTaskStore.searchStateALazy.value as SearchRepository

        @JvmStatic
        fun getPuzzleFlow(): TaskListFlow = PaintingTaskStore.puzzleFlowLazy.value as TaskListFlow

        @JvmStatic
        fun getPuzzleStateB(): TaskListFlow = PaintingTaskStore.puzzleStateLazy.value as TaskListFlow

        /**
         * Returns six migration objects, in the order listed here, for registration with the
         * database builder.
         */
        @JvmStatic
        fun createMigrations(): Array<Migration> {
            return arrayOf(
                    DbMigration(15),
                    DbMigration(18),
                    DbMigration(17),
                    DbMigration(14),
                    DbMigration(13),
                    DbMigration(16)
            )
        }

        /**
         * queryType only matters when the loader is first created. A cached loader is returned for
         * the key even if a different queryType is passed later.
         */
        @JvmStatic
        fun getModuleLiveData(queryType: Int, moduleKey: String): MutableLiveData<*> {
            val moduleMap = PaintingTaskStore.moduleMap
            val existing = moduleMap[moduleKey] as ModuleLoader?
            if (existing != null) {
                return existing.liveData
            }
            val moduleLoader = ModuleLoader(moduleKey, queryType)
            moduleMap[moduleKey] = moduleLoader
            return moduleLoader.liveData
        }

        /**
         * Creates the news repository on first call; findTaskBrief calls this only when the news
         * module is enabled.
         */
        @JvmStatic
        fun getNewsFlow(): NewsRepository = PaintingTaskStore.newsLazy.value as NewsRepository

        /** The paging state of the library's first gallery page, and of the page shown after it. */
        @JvmStatic
        fun getMainListState(): InvalidateState = PaintingTaskStore.mainListState

        /**
         * The paging state for the page shown after the first gallery page; see getMainListState.
         */
        @JvmStatic
        fun getSubListState(): InvalidateState = PaintingTaskStore.subListState

        /**
         * A cached resource is refreshed on every call before its live data is returned. A missing
         * one is created from the brief findTaskBrief finds, which may be null, and then cached.
         */
        @JvmStatic
        fun getPaintingTask(application: Application, id: String): MutableLiveData<*> {
            val taskResourceMap = PaintingTaskStore.taskResourceMap
            val taskResource = taskResourceMap[id] as PaintingTaskResource?
            com.moloco.sdk.internal.publisher.i0.o("PaintingTaskManager",
                    "getPaintingTask, cacheTaskResource: $taskResource  | null")
            return if (taskResource != null) {
                val taskLiveData = taskResource.taskLiveData
                taskResource.refresh()
                taskLiveData
            } else {
                // findTaskBrief runs before the new resource is stored, so the lookup scans the
                // other feeds rather than this empty cache entry.
                val created = createTaskResource(application, id, findTaskBrief(id))
                taskResourceMap[id] = created
                created.taskLiveData
            }
        }

        /**
         * Returns the first brief with a matching id, checking sources in a fixed priority order.
         * It looks only at data already loaded into live data and does no fetch. Returns null when
         * nothing matches.
         */
        @JvmStatic
        fun findTaskBrief(id: String): PaintingTaskBrief? {
            val taskResourceMap = PaintingTaskStore.taskResourceMap
            val cachedResource = taskResourceMap[id] as PaintingTaskResource?
            if (cachedResource?.taskBrief != null) {
                // A cached resource with a brief wins over every feed, so a brief stored earlier
                // is kept even if a feed now holds a newer one.
                return (taskResourceMap[id] as PaintingTaskResource?)?.taskBrief
            }

            // deep link feed
            if (RemoteConfig.enableDeepLink) {
                // Casts assume each feed holds a list of PaintingTaskBrief; any other element type
                // makes the lookup throw.
                val deepLinkResource = PaintingTaskStore.deepLinkFeed?.liveData?.value as ResourceState<*>?
                val deepLinkBriefs = deepLinkResource?.data as List<*>?
                if (deepLinkBriefs != null) {
                    for (item in deepLinkBriefs) {
                        val brief = item as PaintingTaskBrief
                        if (brief.id == id) {
                            return brief
                        }
                    }
                }
            }

            // news feed
            if (RemoteConfig.enableNewsModule) {
                val newsResource = getNewsFlow().liveData.value as ResourceState<*>?
                val newsList = newsResource?.data as List<*>?
                var newsBrief: PaintingTaskBrief? = null
                if (newsList != null) {
                    for (item in newsList) {
                        val info = item as NewsInfo
                        // A news item without a brief gets an empty id. So when the requested id
                        // is "", the loop stops on that item with newsBrief still null, and the
                        // search carries on with the next source.
                        val briefId = info.paintingTaskBrief?.id ?: ""
                        if (briefId == id) {
                            newsBrief = info.paintingTaskBrief
                            break
                        }
                    }
                }
                if (newsBrief != null) {
                    return newsBrief
                }
            }

            // main module feed
            val mainModule = PaintingTaskStore.moduleMap[ModuleKeys.mainModuleKey.value as String] as ModuleLoader?
            val mainResource = mainModule?.liveData?.value as ResourceState<*>?
            val mainBriefs = mainResource?.data as PagedList<*>?
            if (mainBriefs != null) {
                for (item in mainBriefs) {
                    val brief = item as PaintingTaskBrief?
                    if (brief?.id == id) {
                        return brief
                    }
                }
            }

            // badge daily
            if (RemoteConfig.enableBadgeDailyModule) {
                // Reading the lazy value here creates the daily repository if it does not exist
                // yet, which only happens while the module is enabled.
                val dailyRepository = PaintingTaskStore.badgeDailyLazy.value as BadgeDailyRepository
                val dailyResource = dailyRepository.liveData.value as ResourceState<*>?
                val dailyBriefs = dailyResource?.data as PagedList<*>?
                if (dailyBriefs != null) {
                    for (item in dailyBriefs) {
                        val brief = item as PaintingTaskBrief?
                        val briefId = brief?.id ?: ""
                        // A null brief is given the id "". If the requested id is also "", the
                        // loop breaks with nothing returned and moves on to the next source.
                        if (briefId == id) {
                            if (brief != null) {
                                return brief
                            }
                            break
                        }
                    }
                }
            }

            // search state B
            val searchResultB = (getSearchStateB().liveData.value as ResourceState<*>?)?.data as SearchResult?
            if (searchResultB != null) {
                for (brief in searchResultB.searchList) {
                    if (brief.id == id) {
                        return brief
                    }
                }
                for (brief in searchResultB.recList) {
                    if (brief.id == id) {
                        return brief
                    }
                }
            }

            // search state A
            val searchResultA = (getSearchStateA().liveData.value as ResourceState<*>?)?.data as SearchResult?
            if (searchResultA != null) {
                for (brief in searchResultA.searchList) {
                    if (brief.id == id) {
                        return brief
                    }
                }
                for (brief in searchResultA.recList) {
                    if (brief.id == id) {
                        return brief
                    }
                }
            }

            // puzzle list
            if (PaintingTaskStore.puzzleFlowLazy.isInitialized()) {
                // Skipped unless the puzzle flow already exists, so the lookup never creates it.
                val puzzleResource = getPuzzleFlow().liveData.value as ResourceState<*>?
                if (puzzleResource != null) {
                    val puzzleList = puzzleResource.data as PaintingTaskBriefList?
                    if (puzzleList != null) {
                        val fullList = puzzleList.fullList
                        if (fullList != null) {
                            for (brief in fullList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // task lists
            for (entry in PaintingTaskStore.taskListMap.entries) {
                val resource = (entry.value as TaskListLoader).liveData.value as ResourceState<*>?
                if (resource != null) {
                    val briefs = resource.data as PagedList<*>?
                    if (briefs != null) {
                        for (item in briefs) {
                            val brief = item as PaintingTaskBrief?
                            if (brief?.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }

            // card events
            for (entry in PaintingTaskStore.cardEventMap.entries) {
                val resource = (entry.value as CardEventResource).liveData.value as ResourceState<*>?
                if (resource != null) {
                    val cardEventInfo = resource.data as CardEventInfo?
                    if (cardEventInfo != null) {
                        val resList = cardEventInfo.resList
                        if (resList != null) {
                            for (brief in resList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // puzzle events
            for (entry in PaintingTaskStore.puzzleEventMap.entries) {
                val resource = (entry.value as PuzzleEventResource).liveData.value as ResourceState<*>?
                if (resource != null) {
                    val puzzleEventInfo = resource.data as PuzzleEventInfo?
                    if (puzzleEventInfo != null) {
                        val resList = puzzleEventInfo.resList
                        if (resList != null) {
                            for (brief in resList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // badge events
            for (entry in PaintingTaskStore.keyEventMap.entries) {
                val resource = (entry.value as BadgeEventResource).liveData.value as ResourceState<*>?
                if (resource != null) {
                    val badgeEventInfo = resource.data as BadgeEventInfo?
                    if (badgeEventInfo != null) {
                        val resList = badgeEventInfo.resList
                        if (resList != null) {
                            for (brief in resList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // badges
            for (entry in PaintingTaskStore.badgeMap.entries) {
                val resource = (entry.value as BadgeResource).liveData.value as ResourceState<*>?
                if (resource != null) {
                    val badge = resource.data as Badge?
                    if (badge != null) {
                        val resList = badge.resList
                        if (resList != null) {
                            for (brief in resList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // calendar events: any present entry is rejected by the type check
            val calendarIterator = PaintingTaskStore.calendarEventMap.entries.iterator()
            // Only the first calendar entry is inspected; if the map is empty, nothing happens.
            if (calendarIterator.hasNext()) {
                CastHelper.failCast(calendarIterator.next().value)
            }

            // modules
            for (entry in PaintingTaskStore.moduleMap.entries) {
                val resource = (entry.value as ModuleLoader).liveData.value as ResourceState<*>?
                if (resource != null) {
                    val briefs = resource.data as PagedList<*>?
                    if (briefs != null) {
                        for (item in briefs) {
                            val brief = item as PaintingTaskBrief?
                            if (brief?.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }

            // recommendation lists
            for (entry in PaintingTaskStore.recListMap.entries) {
                val resource = (entry.value as RecTaskResource).liveData.value as ResourceState<*>?
                if (resource != null) {
                    val recList = resource.data as RecTaskBriefList?
                    if (recList != null) {
                        val fullList = recList.fullList
                        if (fullList != null) {
                            for (brief in fullList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // similar
            for (entry in PaintingTaskStore.similarMap.entries) {
                val resource = (entry.value as SimilarRepository).liveData.value as ResourceState<*>?
                if (resource != null) {
                    val similarResource = resource.data as SimilarResource?
                    if (similarResource != null) {
                        val resultList = similarResource.resultList
                        if (resultList != null) {
                            for (brief in resultList) {
                                if (brief.id == id) {
                                    return brief
                                }
                            }
                        }
                    }
                }
            }

            // paged result lists, only when loaded successfully
            if (PaintingTaskStore.resultFlowLazy.isInitialized()) {
                val resource = getResultFlow().liveData.value as ResourceState<*>?
                if (resource != null && resource.status == LoadState.SUCCESS) {
                    val briefs = resource.data as PagedList<*>?
                    if (briefs != null) {
                        for (item in briefs) {
                            val brief = item as PaintingTaskBrief?
                            if (brief?.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }
            if (PaintingTaskStore.altResultFlowLazy.isInitialized()) {
                val resource = getAltResultFlow().liveData.value as ResourceState<*>?
                if (resource != null && resource.status == LoadState.SUCCESS) {
                    val briefs = resource.data as PagedList<*>?
                    if (briefs != null) {
                        for (item in briefs) {
                            val brief = item as PaintingTaskBrief?
                            if (brief?.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }

            return null
        }

        /**
         * The refresh, paging and caching flags only take effect when the loader is first created;
         * later calls get the existing live data.
         */
        @JvmStatic
        fun getTaskListLiveData(taskListKey: String, isRefresh: Boolean, isPaged: Boolean, isCached: Boolean): MutableLiveData<*> {
            val taskListMap = PaintingTaskStore.taskListMap
            val existing = taskListMap[taskListKey] as TaskListLoader?
            if (existing != null) {
                return existing.liveData
            }
            val taskListLoader = TaskListLoader(taskListKey, isRefresh, isPaged, isCached)
            taskListMap[taskListKey] = taskListLoader
            return taskListLoader.liveData
        }

        @JvmStatic
        fun getTaskProgress(application: Application, id: String, flags: Int): MutableLiveData<*> {
            // Only bit 8 of flags is read: 9 (binary 1001) asks for a refresh, while 7 does not.
            val refresh = (flags and 8) != 0
            val taskResourceMap = PaintingTaskStore.taskResourceMap
            val taskResource = taskResourceMap[id] as PaintingTaskResource?
            com.moloco.sdk.internal.publisher.i0.o("PaintingTaskManager",
                    "getPaintingTaskProgress, cacheTaskResource: $taskResource")
            // Unlike getPaintingTask, a cached resource is refreshed only when that bit is set.
            // The progress live data is returned rather than the task live data.
            return if (taskResource != null) {
                if (refresh) {
                    taskResource.refresh()
                }
                taskResource.progressLiveData
            } else {
                // On a miss, a new resource is created and cached from the found brief, exactly as
                // in getPaintingTask.
                val created = createTaskResource(application, id, findTaskBrief(id))
                taskResourceMap[id] = created
                created.progressLiveData
            }
        }

        /**
         * Caches one PuzzleEventResource per key in puzzleEventMap.
         */
        @JvmStatic
        fun getPuzzleLiveData(key: String): MutableLiveData<*> {
            val puzzleEventMap = PaintingTaskStore.puzzleEventMap
            val existing = puzzleEventMap[key] as PuzzleEventResource?
            if (existing != null) {
                return existing.liveData
            }
            val loader = PuzzleEventResource(key)
            puzzleEventMap[key] = loader
            return loader.liveData
        }

        @JvmStatic
        fun getSearchStateB(): SearchRepository = PaintingTaskStore.searchStateBLazy.value as SearchRepository

        /**
         * The map key is the integer source id; each id gets its own SimilarRepository.
         */
        @JvmStatic
        fun getSimilarLiveData(sourceId: Int): MutableLiveData<*> {
            val similarMap = PaintingTaskStore.similarMap
            val existing = similarMap[sourceId] as SimilarRepository?
            if (existing != null) {
                return existing.liveData
            }
            val similarRepository = SimilarRepository(sourceId)
            similarMap[sourceId] = similarRepository
            return similarRepository.liveData
        }
    }

    /**
     * Writes a clock-skew message to the app-events log area. It is skipped once CrashGuard has
     * disabled this instance, and errors are handed to CrashGuard.
     */
    fun logClockSkew() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            com.facebook.internal.AreaLogger.shared.log(com.facebook.LogArea.APP_EVENTS, "com.ixvonix.lib.x74", "Clock skew detected")
        } catch (e: Throwable) {
            CrashGuard.handle(this, e)
        }
    }

    /**
     * Registers a resource seeded with the given brief only when none exists for its id. An
     * existing resource keeps its own brief.
     */
    fun registerTaskBrief(application: Application, taskBrief: PaintingTaskBrief) {
        val id = taskBrief.id
        val taskResourceMap = PaintingTaskStore.taskResourceMap
        if (taskResourceMap[id] != null) {
            return
        }
        taskResourceMap[id] = createTaskResource(application, id, taskBrief)
    }

    /**
     * Every name receives the same no-op logger, so nothing logged through this factory is
     * recorded.
     */
    override fun getLogger(name: String?): org.slf4j.Logger {
        return org.slf4j.helpers.NOPLogger.NOP_LOGGER
    }

    /**
     * The argument must be a Throwable; it is passed on to be rethrown.
     */
    override fun accept(o: Any?) {
        ErrorRethrower.rethrow(o as Throwable)
    }

    @Throws(IOException::class)
    override fun parse(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Any? {
        return com.airbnb.lottie.parser.FloatParser.INSTANCE.parse(reader, scale)
    }

    /**
     * Registers the shared batch encoder for both batch types. The config passed in must be an
     * EncoderRegistry.
     */
    override fun configure(config: EncoderConfig) {
        val encoder = BatchEncoder.instance
        val registry = config as EncoderRegistry
        registry.register(LogBatch::class.java, encoder)
        registry.register(LogBatchValue::class.java, encoder)
    }

    /**
     * Builds the component by delegating to the registrar's component factory with the lookup
     * scope.
     */
    override fun create(scope: ComponentLookup): Any? {
        return Registrar.`_lambda$getComponents$1$Registrar`(scope)
    }

    /**
     * Double-checked creation: the unsynchronized read handles the common case, and the second
     * read inside the lock ensures only one SharedState is stored by callers locking the same
     * instance.
     */
    fun getSharedState(): SharedState {
        val existing = SharedState.instance
        if (existing != null) {
            return existing
        }
        synchronized(this) {
            val current = SharedState.instance
            if (current != null) {
                return current
            }
            val created = SharedState()
            SharedState.instance = created
            return created
        }
    }

    /**
     * Returns null when this instance is flagged or when an ordinary exception occurs. Other
     * throwables are passed to CrashGuard, and null is returned.
     */
    fun getPackageChecksum(context: Context): String? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        var checksum: String? = null
        try {
            val packageManager = context.packageManager
            // The cache key includes the version name, so an update computes and stores a fresh
            // checksum under a new key.
            val checksumKey = packageManager.getPackageInfo(context.packageName, 0).versionName + "PCKGCHKSUM;"
            val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            val cached = sharedPreferences.getString(checksumKey, null)
            // A cached value is reused only if it has exactly 32 characters; anything else is
            // recomputed.
            if (cached != null && cached.length == 32) {
                return cached
            }
            // Uses the checksum derived from the context first, and falls back to checksumming the
            // installed package file at sourceDir.
            var computed = ChecksumUtils.checksumFromContext(context)
            if (computed == null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
                computed = ChecksumUtils.checksumOfFile(applicationInfo.sourceDir)
            }
            // The result is stored asynchronously with apply, so the next call can read it from
            // preferences.
            sharedPreferences.edit().putString(checksumKey, computed).apply()
            checksum = computed
        } catch (e: Exception) {
            // The checksum is optional; on failure null is returned.
        } catch (e: Throwable) {
            CrashGuard.handle(this, e)
        }
        return checksum
    }
}
