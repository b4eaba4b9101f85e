/*
 * Serves as one shared callback object whose behaviour is picked by the integer kind and whose
 * target object sits in payload. Depending on which interface method is called, the same instance
 * acts as an ad-bid callback, a Retrofit callback, a single-value observer, a Google Play services
 * task listener, an emission source, a codec list wrapper, a growable long list or a
 * variable-length integer reader. Each method switches on kind and casts payload to the type its
 * branch needs, so the pair chosen at construction must match the methods called later, or a
 * ClassCastException follows. Results leave by posting ResourceState values to LiveData holders,
 * by resuming continuations or emitters, or by writing caches and preferences. onSubscribe,
 * onSuccess and onError share one numbering, so for a given kind all three reach the same holder.
 */
package com.ixvonix.lib

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Pair

import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagedList

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.moloco.sdk.internal.publisher.i0
import com.norsalix.art.model.Badge
import com.norsalix.art.model.BadgeEventResponse
import com.norsalix.art.model.BadgeList
import com.norsalix.art.model.BlockedRes
import com.norsalix.art.model.CardEventResponse
import com.norsalix.art.model.EventAllItemList
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.EventItemList
import com.norsalix.art.model.EventItemResponse
import com.norsalix.art.model.EventType
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.model.PuzzleEventResponse
import com.norsalix.art.model.RecTaskBriefList
import com.norsalix.art.model.ResourceStatus
import com.norsalix.art.model.ServerData
import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.SupportSearchResult
import com.norsalix.art.model.TextInfo
import com.norsalix.art.model.ThemeInfo
import com.norsalix.art.request.CountryConfigResponse
import com.norsalix.art.request.ResultData
import com.norsalix.art.tasklist.LibraryTaskData

import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.util.Arrays
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The two onSuccess and the two onFailure overloads are told apart only by their parameter types,
 * DTBAdResponse versus Any? and AdError versus Call plus Throwable, so each may use its own
 * meaning for the same kind number.
 */
class MultiCallback : DTBAdCallback, Callback<Any?>, EmissionSource, CodecListCompat, SingleObserver, ResultSource,
    CompletionAction, OnCompleteListener<Any?>, ValueCallback {
    /**
     * Holds the object that the current kind works on: a holder, a context, a continuation, an
     * array or a cached codec list. Only the method being called decides which type it is expected
     * to be.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Picks the branch in every dispatching method, but some helpers reuse it as state: the
     * element count in add and getElement, the running byte count in readVarInt, the counter in
     * increment, the kind handed to MediaCodecList, and the first argument of ModeSettings.
     */
    @JvmField
    var kind = 0

    /**
     * Stores the pair as given, with no check that the payload fits the kind.
     */
    constructor(
        payload: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Sets up a payload for the helper modes while kind stays 0, which is the starting size, byte
     * count or mode value those helpers need. Type 5 and type 8 leave payload null, which
     * getCodecCount and getCodecInfoAt need before they can fill it.
     */
    constructor(type: Int) {
        when (type) {
            2 -> {
                // Scratch space that readVarInt peeks bytes into.
                payload = ScratchBuffer(8)
            }
            8 -> {
                kind = 0
            }
            4 -> {
                // Starting capacity for add; when full, it doubles to 64, then to 128, and so on.
                payload = LongArray(32)
            }
            5 -> {

            }
            6 -> {
                // The mode that build wraps together with kind.
                payload = ConfigMode.DEFAULT
            }
            else -> {
                // Any type not listed above, including 1, 3 and 7, gets this status object as its
                // payload.
                payload = com.facebook.appevents.ResultStatus.SUCCESS
            }
        }
    }

    /**
     * The vararg arrives as an array, so payload holds the whole array rather than a single value.
     */
    constructor(kind: Int, vararg payload: com.facebook.CallbackPayload) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Leaves payload null and kind 0, so the codec methods can fill payload lazily.
     */
    constructor()

    companion object {
        // Type 6 gives a ConfigMode.DEFAULT payload with kind 0, ready for build.
        @JvmStatic
        fun createDefault() = MultiCallback(6)
    }

    /**
     * Passes the question straight to the platform capabilities object.
     */
    override fun isCodecFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    /**
     * Kinds 1 and above both reset the login channel to "NONE". They differ only in whether
     * payload is read as a Context or as an AppCompatActivity, and only kind 1 also logs.
     */
    override fun runTask() {
        when (this.kind) {
            0 -> {
                // The pending action may be null, and then nothing runs.
                val action = (payload as ActionHolder).pendingAction
                action?.perform()
            }
            1 -> {
                // Any Context works here, and the else branch narrows this to an
                // AppCompatActivity.
                val context = (payload as Context)
                UserDataSync.updateLoginChannel(
                    context,
                    "NONE"
                )
                i0.o("k04", "uploadDataToOnline, onLogOut")
            }
            else -> {
                val activity = (payload as AppCompatActivity)
                UserDataSync.updateLoginChannel(
                    activity,
                    "NONE"
                )
            }
        }
    }

    /**
     * Emits in order, suspending on each emit, so a slow collector slows the producer.
     */
    override suspend fun collect(collector: EmissionCollector) {
        when (this.kind) {
            0 -> {
                // Each element of the iterable is emitted one by one, in iteration order, nulls
                // included.
                for (item in payload as Iterable<*>) {
                    collector.emit(item)
                }
            }
            1 -> {
                // Emits the payload once, as a single value.
                collector.emit(payload)
            }
            else -> {
                // Runs the task's collection inside a child scope bound to this call.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = CollectScope(continuation, continuation.context)
                    // Whatever startOrReturn returns is handed back from the lambda, so the call
                    // either finishes at once with a value or stays suspended until the scope
                    // resumes the continuation.
                    ScopeStarter.startOrReturn(
                        scope,
                        scope,
                        ScopedCollectBlock(payload as EmissionTask, collector, null)
                    )
                }
            }
        }
    }

    /**
     * kind is both the number of stored values and the next free slot, so values fill the array
     * from index 0 upward.
     */
    fun add(value: Long) {
        val array = (payload as LongArray)
        val size = this.kind

        // When the array is full, for example at 32 of 32, it is copied into a new array twice as
        // long before the write, so the write at index 32 lands in a 64-slot array.
        if (size == array.size) {
            payload = Arrays.copyOf(array, size * 2)
        }

        (payload as LongArray)[this.kind++] = value
    }

    /**
     * Pairs the current kind with the mode payload; a MultiCallback(6) therefore yields mode value
     * 0 with ConfigMode.DEFAULT.
     */
    fun build(): ModeSettings {
        return ModeSettings(this.kind, (payload as ConfigMode))
    }

    /**
     * Fills payload on first use with the codec array for the list kind held in kind. Later calls
     * reuse that cached array, so the count and getCodecInfoAt see the same snapshot.
     */
    override fun getCodecCount(): Int {
        if (payload == null) {
            payload = MediaCodecList(kind).codecInfos
        }
        return (payload as Array<MediaCodecInfo>).size
    }

    /**
     * Fills the same cache as getCodecCount, so either may be called first. An index outside the
     * cached array throws the array's own index error.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if (payload == null) {
            payload = MediaCodecList(kind).codecInfos
        }
        return (payload as Array<MediaCodecInfo>)[index]
    }

    /**
     * Kind 0 restarts one painting task; any other kind unpacks the bundled task archive into the
     * task resource folder. Each branch reports exactly once through the emitter.
     */
    override fun loadTasks(emitter: ResultEmitter) {
        when (this.kind) {
            0 -> {
                val begin = System.currentTimeMillis()
                val request = (payload as TaskRestartRequest)
                // The resource status is reset before the execute status changes, so the task
                // restarts without its old resources when the request asks for that.
                if (request.shouldReset()) {
                    PaintingTaskStore.updateResourceStatus(
                        request.taskId,
                        ResourceStatus.None
                    )
                }
                // Marks the task as Processing with the task's section count and lock-colour flag;
                // the returned value is used only to judge success.
                val taskId = PaintingTaskStore.updateExecuteStatus(
                    request.taskId,
                    "",
                    ExecuteStatus.Processing,
                    request.taskInfo.sectionCount,
                    -1,
                    request.taskInfo.needLockColor
                )
                TextJoiner.logJoined(
                    "Restart executed data tasks ",
                    System.currentTimeMillis() - begin,
                    " ms",
                    "PaintingTaskResource"
                )
                // A negative return counts as failure; zero and above count as success.
                emitter.emitSuccess(taskId >= 0L)
            }
            else -> {
                // Copies each archive entry into the task resource folder without overwriting
                // files already there, and collects the names of the folders it creates.
                val context = (payload as Context)
                val documentsPath = StoragePaths.getTaskResourceDir(context)
                i0.o("kg1", "unpackZipAssetsTask path: ".plus(documentsPath))
                val taskResource = ArrayList<String>()
                // The try evaluates to a Pair holding either the list or the IOException, never
                // both, so one check on the second element later picks between success and
                // failure.
                val result: Pair<List<String>?, IOException?> = try {
                    val input = context.assets.open("tasks.zip")
                    val zipInputStream = ZipInputStream(input)
                    val buffer = ByteArray(1024)
                    while (true) {
                        val entry: ZipEntry = zipInputStream.nextEntry ?: break
                        // Example: the entry "abcde/t1/" becomes "t1/" after the prefix is
                        // removed. It is a folder entry, so documentsPath + "t1/" is created and
                        // "t1" is added to the list.
                        var filename = entry.name
                        // Entries carry a five-character folder prefix that is stripped off.
                        if (!filename.startsWith("__MACOSX/") && filename.length > 5) {
                            filename = filename.substring(5)
                        }
                        // Names that began with "__MACOSX/" keep it because they are not stripped,
                        // and are skipped here. A name whose stripped form begins with it is
                        // skipped too.
                        if (filename.startsWith("__MACOSX/")) {
                            i0.q("kg1", "unpackZipAssetsTask error filename $filename")
                            zipInputStream.closeEntry()
                            continue
                        }
                        // Paths are built by plain string joining, so documentsPath must end in a
                        // separator for entries to land inside it.
                        if (entry.isDirectory) {
                            val file = File(documentsPath + filename)
                            if (!file.exists() || !file.isDirectory) {
                                file.mkdirs()
                            }
                            // Only folder names are collected, so an archive holding only files
                            // produces an empty list and ends in the "task resource list is empty"
                            // failure.
                            taskResource.add(file.name)
                            zipInputStream.closeEntry()
                            continue
                        }
                        // An existing file is left as it is, so a later unpack never replaces
                        // content already on disk.
                        if (File(documentsPath + filename).exists()) {
                            zipInputStream.closeEntry()
                            continue
                        }
                        // Copies the entry body through the 1024-byte buffer until read returns
                        // -1, the end of this entry.
                        val fos = FileOutputStream(documentsPath + filename)
                        while (true) {
                            val read = zipInputStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            fos.write(buffer, 0, read)
                        }
                        fos.close()
                        zipInputStream.closeEntry()
                    }
                    zipInputStream.close()
                    // Success carries the folder names, which may be empty.
                    Pair(taskResource, null)
                } catch (e: IOException) {
                    e.printStackTrace()
                    i0.M("kg1", "unpackZip fail", e)
                    Pair(null, e)
                }
                // An IOException takes priority. Only when none occurred is the list checked for
                // emptiness.
                val error = result.second
                if (error != null) {
                    emitter.emitFailure(error)
                } else {
                    val taskResourceList = result.first
                    if (taskResourceList != null && !taskResourceList.isEmpty()) {
                        emitter.emitSuccess(taskResourceList)
                    } else {
                        emitter.emitFailure(Exception("task resource list is empty"))
                    }
                }
            }
        }
    }

    /**
     * Only the capabilities object decides; the MIME type argument is not consulted.
     */
    override fun isFeatureSupported(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    /**
     * Synchronized, so concurrent calls on one instance do not lose counts.
     */
    @Synchronized
    fun increment() {
        this.kind++
    }

    /**
     * Reads one value stored by add; only indices below the current count are valid, even if the
     * backing array is larger.
     */
    @Throws(IndexOutOfBoundsException::class)
    fun getElement(index: Int): Long {
        if (index < 0 || index >= this.kind) {
            throw IndexOutOfBoundsException(
                "Invalid index " + index + ", size is " + this.kind
            )
        }
        return (payload as LongArray)[index]
    }

    /**
     * Reports that secure decoders must be listed explicitly, without asking the device.
     */
    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    /**
     * Kinds 5, 11 and 13 go to their own holders; every other kind is treated as the UGC paged
     * resource, which is what kind 18 in onSuccess relies on.
     */
    fun postPagedList(list: PagedList<*>) {
        val result = ResourceState(LoadState.SUCCESS, list, null)

        when (this.kind) {
            5 -> {
                (payload as TaskPagedResource).liveData.postValue(result)
            }
            11 -> {
                (payload as CategoryPagedResource).liveData.postValue(result)
            }
            13 -> {
                (payload as PaintingTaskListResource).liveData.postValue(result)
            }
            else -> {
                (payload as UgcPagedResource).liveData.postValue(result)
            }
        }
    }

    /**
     * Routes a finished list by kind. The default branch is the cache path used by kind 19.
     */
    fun postList(list: List<*>) {
        when (this.kind) {
            0 -> {
                // Reading the model fails if it has not been initialized yet.
                val model = (payload as TaskDetailHost).model
                // The similar-resource source is looked up in the registry and reloaded only if
                // one is registered under that key.
                val similar = ResourceRegistry.similarResources.get(2) as SimilarResourceSource?
                similar?.reload(true)
            }
            2 -> {
                (payload as DailyListResource).liveData.postValue(ResourceState(LoadState.SUCCESS, list, null))
            }
            // setValue is used rather than postValue, so this branch must run on the main thread.
            // The list is then also stored in preferences.
            6 -> {
                (payload as DeeplinkHistoryResource).liveData.setValue(ResourceState(LoadState.SUCCESS, list, null))
                PrefStore.putList(list, "prefDeeplinkHistory")
            }
            9 -> {
                // Posts a new library list only when it differs from the one already held.
                val resource = (payload as LibraryTaskListResource)
                val current = resource.liveData.value as ResourceState<*>?
                val previous = current?.data as List<*>?
                if (previous != null && list.size == previous.size) {
                    var unchanged = true
                    for ((index, element) in list.withIndex()) {
                        val task = element as LibraryTaskData
                        val old = previous[index] as LibraryTaskData
                        // Two items count as equal when key, banner, items, detail and the title
                        // in the device's current language all match. The first difference ends
                        // the scan and leads to a post.
                        if (old.key() == task.key()
                            && old.localizedTitle(Locale.getDefault().language) ==
                            task.localizedTitle(Locale.getDefault().language)
                            && old.banner() == task.banner()
                            && old.items() == task.items()
                            && old.detail() == task.detail()
                        ) {
                            continue
                        }
                        unchanged = false
                        break
                    }
                    // Nothing changed, so the current list stays.
                    if (unchanged) {
                        return
                    }
                }
                // The flag is raised only on the posting path, so it marks a real change in the
                // library list.
                AppState.libraryChanged = true
                resource.liveData.postValue(ResourceState(LoadState.SUCCESS, list, null))
            }
            12 -> {
                (payload as TaskListResource).liveData.postValue(ResourceState(LoadState.SUCCESS, list, null))
            }
            else -> {
                // The shared cache is cleared and refilled, and the loading flag is dropped before
                // signal is called, so whatever signal wakes finds the new items in place.
                val cache = ResCache.items as ArrayList<Any?>
                cache.clear()
                cache.addAll(list)
                ResCache.loading = false
                // Payload acts as the object being signalled here, not as a holder.
                LockUtils.signal(payload)
            }
        }
    }

    // Reads an EBML-style variable length integer; the leading one bit of the first byte gives its length.
    @Throws(
        DataSourceFailure::class,
        ReaderStateException::class,
        DecoderFailure::class,
        ParserFailure::class,
        FormatFailure::class,
        DrmFailure::class,
        EOFException::class,
        InterruptedIOException::class
    )
    /**
     * Example: a first byte of 0x41 leaves one zero bit above its leading one, so prefixLength is
     * 1 and the value starts as 0x41 with that bit cleared, which is 1. A following byte of 0x02
     * gives (1 shl 8) or 2 = 258, and kind grows by 2.
     */
    fun readVarInt(input: PeekableInput): Long {
        input.peekFully((payload as ScratchBuffer).data, 0, 1, false)
        val first = (payload as ScratchBuffer).data[0].toInt() and 0xFF

        // A zero first byte has no marker bit at all, so the Long.MIN_VALUE sentinel is returned
        // and kind is left unchanged.
        if (first == 0) {
            return Long.MIN_VALUE
        }

        var mask = 128

        var prefixLength = 0
        // Because the first byte is non-zero, this stops after at most seven shifts, so at most
        // eight bytes are read in total.
        while ((first and mask) == 0) {
            mask = mask shr 1

            prefixLength = prefixLength + 1
        }

        // Clears the marker bit found by the loop; the bits below it are the top of the value.
        var value = (first and mask.inv()).toLong()
        // Peeks the remaining bytes into slots 1 onward, after the first byte.
        input.peekFully((payload as ScratchBuffer).data, 1, prefixLength, false)
        var index = 0
        while (index < prefixLength) {
            value = value shl 8
            val next = (payload as ScratchBuffer).data[index + 1].toInt() and 0xFF
            value = value or next.toLong()
            index++
        }
        // Only kind counts the bytes taken. The input is peeked, not advanced, so callers use kind
        // to know how far to skip.
        this.kind += prefixLength + 1
        return value
    }

    /**
     * Kind 0 hands a token to its receiver; any other kind connects the finished Task to a waiting
     * continuation.
     */
    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            0 -> {
                // A failed or cancelled token task is dropped without any callback.
                if (task.isSuccessful) {
                    val token = (task.result as TokenResult).token
                    (payload as TokenReceiver).onTokenReceived(token)
                }
            }
            else -> {
                // The exception is checked before cancellation, so a failed task resumes with
                // failure even if it was also cancelled.
                val exception = task.exception
                val continuation = (payload as AwaitContinuation)
                if (exception == null) {
                    // Cancelled without an exception: the continuation is cancelled with no cause
                    // instead of being resumed.
                    if (task.isCanceled) {
                        continuation.cancel(null)
                    } else {
                        continuation.resumeWith(Result.success(task.result))
                    }
                } else {
                    continuation.resumeWith(Result.failure(exception))
                }
            }
        }
    }

    /**
     * Each kind posts an ERROR state with the throwable's message to the same holder that
     * onSuccess would have fed. Kind 0 and kinds above 19 do nothing here.
     */
    override fun onError(e: Throwable) {
        when (this.kind) {
            1 -> {
                i0.z("cp4", "video error $e")
                (payload as ShareVideoFragment).hideLoading()
                EventLogger.logParam("type", "Share video failed", "ErrorMessage_onCreate")
            }
            2 -> {
                i0.M("o3", "filterDaily onError", e)
                (payload as DailyListResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            3 -> {
                i0.M("il", "refreshBadgeList onError", e)
                (payload as BadgeListResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            4 -> {
                i0.M("an", "refreshBadge onError", e)
                (payload as BadgeResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            5 -> {
                i0.M("vi0", "filterTaskList onError", e)
                (payload as TaskPagedResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            6 -> {
                i0.M("im0", "filterTaskList onError", e)
                (payload as DeeplinkHistoryResource).liveData.setValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            7 -> {
                i0.M("o31", "filterDEvent onError", e)
                (payload as EventItemsLoader).eventItems.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            8 -> {
                i0.M("t31", "filterDEvent onError", e)
                (payload as EventListResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            9 -> {
                // The library list keeps its last value; the error is only logged.
                i0.M("LibraryTaskListResource", "filterTaskList onError", e)
            }
            10 -> {
                (payload as PaintingBriefResource).liveData.postValue(AppHelper.createErrorResult(null, e.message))
            }
            11 -> {
                i0.M("as2", "filterTaskList onError", e)
                (payload as CategoryPagedResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            12 -> {
                i0.M(TaskListResource.TAG, "filterTaskList onError", e)
                (payload as TaskListResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            13 -> {
                i0.M("PaintingTaskListRes", "filterTaskList onError", e)
                (payload as PaintingTaskListResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            14 -> {
                (payload as RecTaskResource).liveData.postValue(AppHelper.createErrorResult(null, e.message))
            }
            15 -> {
                i0.M("h64", "fetch server data onError", e)
                (payload as LoadingStateHolder).loadingState.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            16 -> {
                i0.M(SimilarResourceSource.TAG, "filterSimilar onError", e)
                (payload as SimilarResourceSource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            17 -> {
                i0.M(ThemeResource.TAG, "refreshTheme onError", e)
                (payload as ThemeResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            18 -> {
                i0.M("m35", "filterUgc onError", e)
                (payload as UgcPagedResource).liveData.postValue(ResourceState(LoadState.ERROR, null, e.message))
            }
            19 -> {
                i0.q("ResUtils", e.toString())
                // The cache path clears its loading flag and signals without touching the items,
                // so waiters wake to the old cache contents.
                ResCache.loading = false
                LockUtils.signal(payload)
            }
        }
    }

    /**
     * The branches are checked in order, so kinds 1 and 10 are caught before the ranges. Kinds
     * below 0 or above 19 store the handle in the settings holder that onSuccess later fills.
     */
    override fun onSubscribe(handle: Disposable) {
        // Only some owners keep the handle so they can dispose it later.
        when (this.kind) {
            1 -> {
                (payload as ShareVideoFragment).disposable = handle
            }
            10 -> {
                (payload as PaintingBriefResource).disposable = handle
            }
            in 0..9 -> {

            }
            in 11..19 -> {

            }
            else -> {
                (payload as SettingsHolder).disposable = handle
            }
        }
    }

    /**
     * Kinds whose value is a list or a paged list go through postList or postPagedList with the
     * same kind. The others post their typed value directly.
     */
    override fun onSuccess(value: Any?) {
        when (this.kind) {
            0 -> {
                postList(value as List<*>)
            }
            // The fragment is marked ready and the download control enabled only after the save
            // callback has been given the path.
            1 -> {
                val path = value as String
                val fragment = (payload as ShareVideoFragment)
                fragment.isVideoReady = true
                fragment.hideLoading()
                fragment.onVideoSaved(path)
                fragment.tvDownloadVideo.isEnabled = true
            }
            2 -> {
                postList(value as List<*>)
            }
            3 -> {
                val list = value as BadgeList
                (payload as BadgeListResource).liveData.postValue(ResourceState(LoadState.SUCCESS, list, null))
            }
            4 -> {
                val badge = value as Badge
                (payload as BadgeResource).liveData.postValue(ResourceState(LoadState.SUCCESS, badge, null))
            }
            5 -> {
                postPagedList(value as PagedList<*>)
            }
            6 -> {
                postList(value as List<*>)
            }
            7 -> {
                val list = value as EventAllItemList
                // Only events that started within the last 30 days are marked.
                val since = System.currentTimeMillis() / 1000 - 2592000
                val recent = ArrayList<EventItem>()
                // startAt is compared in seconds; a null start counts as 0 and is never recent.
                for (item in list.eventItemList as Iterable<EventItem>) {
                    if ((item.startAt ?: 0L) > since) {
                        recent.add(item)
                    }
                }
                // Each recent item is marked by its type; types other than card, puzzle and badge
                // are left unmarked.
                for (item in recent) {
                    val type = item.type
                    if (type == EventType.CARD.type) {
                        EventProgress.markCardEvent(item.id)
                    } else if (type == EventType.PUZZLE.type) {
                        EventProgress.markPuzzleEvent(item.id)
                    } else if (type == EventType.BADGE.type) {
                        EventProgress.markBadgeEvent(item.id)
                    }
                }
                (payload as EventItemsLoader).eventItems.postValue(ResourceState(LoadState.SUCCESS, list, null))
            }
            8 -> {
                val list = value as EventItemList
                // Only events that started within the last 30 days are marked.
                val since = System.currentTimeMillis() / 1000 - 2592000
                val recentCards = ArrayList<EventItem>()
                // Every recent card-list item is marked as a card event, whatever its type field
                // says.
                for (item in list.cardEventItemList as Iterable<EventItem>) {
                    if ((item.startAt ?: 0L) > since) {
                        recentCards.add(item)
                    }
                }
                for (item in recentCards) {
                    EventProgress.markCardEvent(item.id)
                }
                val recentThemes = ArrayList<EventItem>()
                // The theme list is filtered the same way, but only its puzzle and badge items are
                // marked; card-typed items here are ignored.
                for (item in list.themeEventItemList as Iterable<EventItem>) {
                    if ((item.startAt ?: 0L) > since) {
                        recentThemes.add(item)
                    }
                }
                // Marking runs before the post, so observers of the list see the events already
                // recorded.
                for (item in recentThemes) {
                    val type = item.type
                    if (type == EventType.PUZZLE.type) {
                        EventProgress.markPuzzleEvent(item.id)
                    } else if (type == EventType.BADGE.type) {
                        EventProgress.markBadgeEvent(item.id)
                    }
                }
                (payload as EventListResource).liveData.postValue(ResourceState(LoadState.SUCCESS, list, null))
            }
            9 -> {
                postList(value as List<*>)
            }
            10 -> {
                val list = value as PaintingTaskBriefList
                (payload as PaintingBriefResource).liveData.postValue(AppHelper.createSuccessResult(list))
            }
            11 -> {
                postPagedList(value as PagedList<*>)
            }
            12 -> {
                postList(value as List<*>)
            }
            13 -> {
                postPagedList(value as PagedList<*>)
            }
            14 -> {
                val list = value as RecTaskBriefList
                (payload as RecTaskResource).liveData.postValue(AppHelper.createSuccessResult(list))
            }
            15 -> {
                val data = value as ServerData
                (payload as LoadingStateHolder).loadingState.postValue(ResourceState(LoadState.SUCCESS, data, null))
            }
            16 -> {
                val resource = value as SimilarResource
                (payload as SimilarResourceSource).liveData.postValue(ResourceState(LoadState.SUCCESS, resource, null))
            }
            17 -> {
                val info = value as ThemeInfo
                (payload as ThemeResource).liveData.postValue(ResourceState(LoadState.SUCCESS, info, null))
            }
            18 -> {
                postPagedList(value as PagedList<*>)
            }
            19 -> {
                postList(value as List<*>)
            }
            else -> {
                // The holder is reset before the copy, so keys missing from the new map do not
                // survive from an earlier load.
                val map = value as Map<*, *>
                val holder = (payload as SettingsHolder)
                holder.reset()
                (holder.values as MutableMap<Any?, Any?>).putAll(map)
            }
        }
    }

    /**
     * Kind 0 feeds a banner view; any other kind feeds the interstitial loader.
     */
    override fun onSuccess(response: DTBAdResponse) {
        when (this.kind) {
            0 -> {
                val adView = (payload as MaxAdView)
                // The bid response is attached before loading, so the ad request carries it.
                adView.setLocalExtraParameter("amazon_ad_response", response)
                adView.loadAd()
            }
            else -> {
                val loader = (payload as InterstitialAdLoader)
                loader.interstitialAd.setLocalExtraParameter("amazon_ad_response", response)
                loader.requestAd()
            }
        }
    }

    /**
     * A failed bid still loads the ad; the error is attached in place of a response, so loading
     * goes ahead either way.
     */
    override fun onFailure(adError: AdError) {
        when (this.kind) {
            0 -> {
                i0.o("BannerAdView", "loadMaxBanner request dtb ad parameter failed: ".plus(adError.message))
                val adView = (payload as MaxAdView)
                adView.setLocalExtraParameter("amazon_ad_error", adError)
                adView.loadAd()
            }
            else -> {
                val loader = (payload as InterstitialAdLoader)
                loader.interstitialAd.setLocalExtraParameter("amazon_ad_error", adError)
                loader.requestAd()
            }
        }
    }

    /**
     * Each kind decodes its own body type. Kinds 0, 1, 3 and 5 only log a null body, while kinds
     * 2, 4 and 6 report it to their holder or emitter.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>?) {
        when (this.kind) {
            0 -> {
                // The safe call lets a null response count as a null body, just like an empty one.
                val result = response?.body() as ResultData<*>?

                if (result == null) {
                    i0.o("BlockResManager", "Null request response")
                } else {
                    val blocked = result.data as BlockedRes?
                    i0.o("BlockResManager", "refreshBlockedList.data: $blocked")
                    // Only a non-empty list replaces the stored preference set. The in-memory set
                    // gains the new ids and keeps the old ones.
                    if (blocked != null && !blocked.blockedList.isEmpty()) {
                        AppHelper.putStringSetPrefWithContext(
                            payload as Context,
                            "prefBlockedResSet",
                            CollectionUtils.toSet(blocked.blockedList)
                        )
                        BlockedResStore.blockedIds.addAll(blocked.blockedList)
                    }
                }
            }
            1 -> {
                val result = response!!.body() as ResultData<*>?

                if (result == null) {
                    i0.o("yk", "Null request response")
                } else {
                    i0.o("yk", "requestResult.data=" + result.data)
                    val eventResponse = result.data as BadgeEventResponse?
                    if (eventResponse != null) {
                        val resource = (payload as BadgeEventResource)
                        // Each accepted event response is saved by a block run on a new scope
                        // using the background dispatcher, so the network callback itself does no
                        // saving.
                        val scope = CoroutineSupport.newScope(WorkDispatchers.background)
                        LaunchSupport.launchTask(
                            scope,
                            block = BadgeEventSaveBlock(eventResponse, resource, scope, null)
                        )
                    }
                }
            }
            2 -> {
                // For card events, both a null body and null data post an ERROR state, so
                // observers are never left waiting.
                val result = response!!.body() as ResultData<*>?

                if (result == null) {
                    i0.o("vz", "Null request response")
                    (payload as CardEventResource).liveData.postValue(ResourceState(LoadState.ERROR, null, "data is null"))
                } else {
                    i0.o("vz", "requestResult.data=" + result.data)
                    val eventResponse = result.data as CardEventResponse?
                    if (eventResponse != null) {
                        val resource = (payload as CardEventResource)
                        val scope = CoroutineSupport.newScope(WorkDispatchers.background)
                        LaunchSupport.launchTask(
                            scope,
                            block = CardEventSaveBlock(eventResponse, resource, scope, null)
                        )
                    } else {
                        (payload as CardEventResource).liveData.postValue(ResourceState(LoadState.ERROR, null, "data is null"))
                    }
                }
            }
            3 -> {
                val result = response!!.body() as ResultData<*>?

                if (result == null) {
                    i0.o(PuzzleEventResource.TAG, "Null request response")
                } else {
                    i0.o(PuzzleEventResource.TAG, "requestResult.data=" + result.data)
                    val eventResponse = result.data as PuzzleEventResponse?
                    if (eventResponse != null) {
                        val resource = (payload as PuzzleEventResource)
                        val scope = CoroutineSupport.newScope(WorkDispatchers.background)
                        LaunchSupport.launchTask(
                            scope,
                            block = PuzzleEventSaveBlock(eventResponse, resource, scope, null)
                        )
                    }
                }
            }
            4 -> {
                val result = response!!.body() as ResultData<*>?

                if (result == null) {
                    i0.o("ds3", "Null request response")
                } else {
                    i0.o("ds3", "requestResult.data=" + result.data)
                    // Missing data is posted as an error, as a failed request is; only a present
                    // event item is posted.
                    val eventItem = (result.data as EventItemResponse?)?.eventItem
                    if (eventItem != null) {
                        (payload as EventViewModel).liveData.postValue(ResourceState(LoadState.SUCCESS, eventItem, null))
                    } else if (result.data == null) {
                        (payload as EventViewModel).liveData.postValue(ResourceState(LoadState.ERROR, null, "data is null"))
                    }
                }
            }
            5 -> {
                val result = response?.body() as ResultData<*>?

                if (result == null) {
                    i0.o("ds3", "Null request response")
                } else {
                    // Posts a Boolean rather than a ResourceState: true only when the result field
                    // is 1, and false when the data or result is missing.
                    val searchResult = (result.data as SupportSearchResult?)
                    (payload as EventViewModel).liveData.postValue(searchResult?.result == 1)
                }
            }
            6 -> {
                // This body is the config response itself, not wrapped in ResultData, and the
                // emitter gets exactly one outcome.
                val config = response?.body() as CountryConfigResponse?

                if (config == null) {
                    val handle = (payload as EmitterHandle)
                    (handle as ResultEmitter).signalError(RuntimeException("requestResult is null"))
                } else {
                    ((payload as EmitterHandle) as ResultEmitter).emitSuccess(config)
                }
            }
            else -> {
                val liveData = (payload as TextInfoResource).liveData
                // A missing body, missing data or missing text all fall back to the default text,
                // and setValue means this branch runs on the main thread.
                val result = response!!.body() as ResultData<*>?
                val text = (result?.data as TextInfo?)?.text ?: TextInfoResource.defaultText()
                liveData.setValue(text)
            }
        }
    }

    /**
     * For event kinds 1 to 4, a failure posts an ERROR state with the throwable's message; kind 6
     * forwards the throwable to the emitter; other kinds set the default text.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable?) {
        when (this.kind) {
            0 -> {
                // Blocked list and support search failures are only logged.
                // Nothing is posted for them.
                i0.M("BlockResManager", "refreshBlockedList.onFailure", t)
            }
            1 -> {
                i0.M("yk", "refreshEventList.onFailure", t)
                (payload as BadgeEventResource).liveData.postValue(ResourceState(LoadState.ERROR, null, t!!.message))
            }
            2 -> {
                i0.M("vz", "refreshEventList.onFailure", t)
                (payload as CardEventResource).liveData.postValue(ResourceState(LoadState.ERROR, null, t!!.message))
            }
            3 -> {
                i0.M(PuzzleEventResource.TAG, "refreshEventList.onFailure", t)
                (payload as PuzzleEventResource).liveData.postValue(ResourceState(LoadState.ERROR, null, t!!.message))
            }
            4 -> {
                i0.M("ds3", "refreshEventList.onFailure", t)
                (payload as EventViewModel).liveData.postValue(ResourceState(LoadState.ERROR, null, t!!.message))
            }
            5 -> {
                i0.M("ds3", "refreshSupportSearch.onFailure", t)
            }
            6 -> {
                i0.o("uf0", "fetchCountryConfig postEvent onFailure " + t?.message)
                ((payload as EmitterHandle) as ResultEmitter).signalError(t)
            }
            else -> {
                (payload as TextInfoResource).liveData.setValue(TextInfoResource.defaultText())
            }
        }
    }
}
