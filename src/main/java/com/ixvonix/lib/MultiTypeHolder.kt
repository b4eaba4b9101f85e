/*
 * Packs many unrelated roles into one class: the integer kind chosen at construction decides which
 * role an instance plays, and the two untyped slots primary and secondary hold that role's state.
 * Each secondary constructor delegates to the primary one with a fixed kind and then fills the
 * slots, and the methods cast those slots to the types their role expects, so calling a method
 * meant for another role fails at a cast. The roles include forwarding ad callbacks, a
 * cross-process file lock, persisting an installation record as JSON, parsing rollout metadata,
 * routing analytics events, chaining task continuations that send cached crash reports, and
 * Reed–Solomon error-correction encoding. Instances share no state, and the only synchronization
 * is the lazy file creation in getPersistedFile.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.o
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds two values whose meaning depends on [kind]; each kind serves one of the implemented roles.
 */
class MultiTypeHolder(@JvmField val kind: Int) : Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    InstanceConstructor, com.moloco.sdk.internal.publisher.p1,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j, ViewBinding, Destroyable {
    /**
     * First role-dependent slot, for example the Lifecycle, the Class to allocate, the finite
     * field, the lock's FileChannel or the lazily created persisted File.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role-dependent slot, usually the collaborator or wrapper that the methods of the
     * chosen role forward to.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Runs before the body of every secondary constructor, because each one delegates to
     * this(kind) first, so any slot that a body assigns overwrites these defaults.
     */
    init {
        when (kind) {
            // Kind 20 backs addId, removeId and containsId: an insertion-ordered set, plus
            // LiveData that publishes the set whenever it changes.
            20 -> {
                this.primary = LinkedHashSet<Any>()
                this.secondary = MutableLiveData<Any>()
            }
            5 -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }
        }
    }

    /**
     * Takes the kind first and secondary before primary; the other overload takes the kind last,
     * so the position of the Int argument decides which slot receives which value.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) : this(kind) {
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Used by acquireLock as (channel, lock, 6) and by inflate as (layout, layout, 19).
     */
    constructor(primary: Any?, secondary: Any?, kind: Int) : this(kind) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 17 registers the observer as soon as it is constructed; destroy() is the matching call
     * that removes it again.
     */
    constructor(
        lifecycle: Lifecycle,
        first: com.moloco.sdk.internal.publisher.nativead.b,
        second: com.moloco.sdk.internal.publisher.nativead.b
    ) : this(17) {
        primary = lifecycle
        val observer = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b(first, second)
        secondary = observer
        lifecycle.addObserver(observer)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(flow: Flow<Any?>, scope: CoroutineScope) : this(16) {
        // l() later reads primary as a StateFlow, so l() only works when the flow passed in is
        // itself a StateFlow.
        primary = flow
        // Construction already starts collecting the flow in scope, so the holder must be created
        // within a live scope.
        flow.onEach(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.e(2, null)
                    as suspend (Any?) -> Unit
        ).stateIn(
            scope,
            SharingStarted.Eagerly,
            null
        )
        // Returned by l() for as long as the value of the primary StateFlow is null.
        val state = MutableStateFlow<Any?>(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e.a)
        secondary = state
    }

    /**
     * Kind 13 keeps the raw listener in primary; onAdClicked, onAdHidden, onAdShowSuccess and
     * a(f0) all forward to the wrapped listener kept in secondary.
     */
    constructor(
        listener: BannerAdShowListener,
        analytics: o,
        customEvents: com.moloco.sdk.internal.services.events.c,
        first: com.moloco.sdk.internal.publisher.l0,
        second: com.moloco.sdk.internal.publisher.l0,
        format: AdFormatType
    ) : this(13) {
        this.primary = listener
        this.secondary = ShowListenerFactory.create(listener, analytics, customEvents, first, second, format)
    }

    constructor(first: ArrayList<*>?, second: ArrayList<*>?) : this(12) {
        primary = first
        secondary = second
    }

    /**
     * Kind 11: the decoder acts as the finite field for correctErrors, and generators[d] holds the
     * generator polynomial of degree d.
     */
    constructor(timedValueDecoder: TimedValueDecoder) : this(11) {
        primary = timedValueDecoder
        val generators = mutableListOf<Polynomial>()
        secondary = generators
        // Seeds index 0 with the constant polynomial 1, which is the starting point that
        // correctErrors multiplies out from.
        generators.add(Polynomial(timedValueDecoder, intArrayOf(1)))
    }

    constructor(serializer: Serializer) : this(22) {
        primary = serializer
        secondary = ChannelDefaults.initial
    }

    constructor(source: WrappedSource?) : this(8) {
        secondary = SourceState.create()
        primary = source
    }

    /**
     * Kind 7 leaves primary null; getPersistedFile fills it in on first use.
     */
    constructor(ref: AppInstance?) : this(7) {
        secondary = ref
    }

    /**
     * Forwards the call to primary; when primary is null, the call is dropped.
     */
    override fun a() {
        when (kind) {
            14 -> {
                val callback = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?
                callback?.a()
            }
            else -> {
                val callback = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?
                callback?.a()
            }
        }
    }

    /**
     * Forwards the error to primary in the same way; a null primary drops it.
     */
    override fun c(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c) {
        when (kind) {
            14 -> {
                val callback = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?
                callback?.c(internalError)
            }
            else -> {
                val callback = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?
                callback?.c(internalError)
            }
        }
    }

    /**
     * Primary must hold a Class. Any exception during allocation is rethrown as a RuntimeException
     * that names the type and keeps the cause.
     */
    override fun construct(): Any {
        return try {
            InstanceAllocator.INSTANCE.allocate(primary as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of ${primary as Class<*>}. " +
                        "Registering an InstanceCreator or a TypeAdapter for this type, " +
                        "or adding a no-args constructor may fix this problem.", e
            )
        }
    }

    /**
     * Only valid for kind 17: it undoes the addObserver made in that constructor, using the same
     * Lifecycle and observer.
     */
    override fun destroy() {
        (primary as Lifecycle).removeObserver(secondary as LifecycleEventObserver)
    }

    /**
     * The error argument is never read: the reported error depends only on the creative type found
     * in secondary. Kind 14 reports banner timeouts and every other kind reports fullscreen
     * timeouts.
     */
    override fun e(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a?) {
        when (kind) {
            14 -> {
                val creativeType =
                    (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z).creativeType
                // A null creative type is mapped to -1, which logs an error instead of reporting
                // one to primary.
                val index = if (creativeType == null) {
                    -1
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$h`[creativeType.ordinal]
                }
                // For example, index 2 reports the MRAID banner timeout to primary. Any index
                // other than 1, 2, 3 or -1 does nothing.
                when (index) {
                    1 -> (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?)
                        ?.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    2 -> (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?)
                        ?.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    3 -> (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?)
                        ?.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    -1 -> MolocoLogger.error(
                        (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z).q,
                        "creativeType is null",
                        Throwable()
                    )
                }
            }
            else -> {
                val creativeType =
                    (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0).g_3
                val index = if (creativeType == null) {
                    -1
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b0.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$h`[creativeType.ordinal]
                }
                when (index) {
                    1 -> (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?)
                        ?.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    2 -> (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?)
                        ?.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    3 -> (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b?)
                        ?.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    -1 -> MolocoLogger.error(
                        "AggregatedFullscreenAd",
                        "creativeType is null"
                    )
                }
            }
        }
    }

    /**
     * Only valid for kind 19, which inflate builds with the FrameLayout in both slots.
     */
    override fun getRoot(): View {
        return primary as FrameLayout
    }

    @Suppress("UNCHECKED_CAST")
    fun addId(id: String) {
        // LiveData is only updated when the set actually changes, so adding a duplicate id emits
        // nothing. LiveData.setValue throws unless it is called on the main thread.
        if ((primary as MutableSet<String>).add(id)) {
            (secondary as MutableLiveData<Set<String>>).setValue(primary as Set<String>)
        }
    }

    fun containsId(id: String): Boolean {
        return (primary as Set<*>).contains(id)
    }

    /**
     * Primary holds the marker's file name and secondary holds the store that gives its directory.
     */
    fun createMarkerFile() {
        try {
            val store = secondary as MarkerStore
            val name = primary as String
            // createNewFile returns false when the marker already exists; that result is ignored,
            // so an existing marker is neither an error nor logged.
            File(store.rootDir, name).createNewFile()
        } catch (e: IOException) {
            ReportLogger.instance.logError("Error creating marker: " + (primary as String), e)
        }
    }

    override fun l(): StateFlow<Any?> {
        // The value must be null or one of the four subtypes checked below; the first four
        // delegate to their inner a.l().
        val value = (primary as StateFlow<Any?>).value
                as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d0?
        return when (value) {
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z -> value.a.l()
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0 -> value.a.l()
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b0 -> value.a.l()
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c0 -> value.a.l()
            else -> if (value == null) {
                (secondary as MutableStateFlow<Any?>)
            } else
                throw UnexpectedBranchException()
        }
    }

    /**
     * Builds one assignment per rollout entry, taking the parameter value from primary's config
     * first and falling back to secondary's.
     */
    @Throws(RolloutParseException::class)
    fun parseRollouts(snapshot: ConfigSnapshot): RolloutsSnapshot {
        val rolloutMetadata = snapshot.rolloutMetadata
        val templateVersion = snapshot.templateVersion
        val rolloutAssignmentList = HashSet<Any?>()
        for (i in 0 until rolloutMetadata.length()) {
            try {
                val jsonObject = rolloutMetadata.getJSONObject(i)
                val rolloutId = jsonObject.getString("rolloutId")
                val jsonArray = jsonObject.getJSONArray("affectedParameterKeys")
                // For example, affectedParameterKeys ["a","b"] logs this warning and then uses
                // only "a".
                if (jsonArray.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig", String.format(
                            "Rollout has multiple affected parameter keys." +
                                    "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            jsonArray
                        )
                    )
                }
                // An empty affectedParameterKeys array gives the key "".
                val parameterKey = jsonArray.optString(0, "")
                // A JSONException here means the key is missing from that config; it becomes null
                // so that the secondary fetcher is tried next.
                val activeValue: String? = try {
                    (primary as RemoteConfigFetcher).readConfig()?.configValues?.getString(parameterKey)
                } catch (e: JSONException) {
                    null
                }

                // When the key is missing from both configs, the value becomes "".
                val parameterValue = activeValue ?: try {
                    (secondary as RemoteConfigFetcher).readConfig()?.configValues?.getString(parameterKey)
                } catch (e: JSONException) {
                    null
                } ?: ""
                val assignment = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                assignment.rolloutId = rolloutId
                val variantId = jsonObject.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                assignment.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                assignment.parameterKey = parameterKey
                assignment.parameterValue = parameterValue
                assignment.templateVersion = templateVersion
                assignment.setFlags = assignment.setFlags or 1
                rolloutAssignmentList.add(assignment.build())
            } catch (e: JSONException) {
                // A JSON error in any single entry aborts the whole parse, so no partial snapshot
                // is returned.
                throw RolloutParseException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsSnapshot(rolloutAssignmentList)
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        (secondary as com.moloco.sdk.internal.publisher.p1).onAdClicked(molocoAd)
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        (secondary as com.moloco.sdk.internal.publisher.p1).onAdHidden(molocoAd)
    }

    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        (secondary as com.moloco.sdk.internal.publisher.p1).onAdShowSuccess(molocoAd)
    }

    /**
     * Double-checked lazy init: the unsynchronized check skips the lock once the file exists, and
     * the second check inside the lock keeps racing threads from each building a File.
     */
    fun getPersistedFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as AppInstance
                    app.checkNotDeleted()
                    val filesDir = app.context.filesDir
                    // For example, a persistence key "abc" gives
                    // filesDir/PersistedInstallation.abc.json.
                    primary = File(
                        filesDir,
                        "PersistedInstallation." + (secondary as AppInstance).persistenceKey() + ".json"
                    )
                }
            }
        }
        return primary as File
    }

    fun writePersistedInstallation(entry: InstallationEntry) {
        try {
            val obj = JSONObject()
            obj.put("Fid", entry.installationId)
            // Status is stored by ordinal, so reordering RegistrationStatus changes how files that
            // are already saved read back.
            obj.put("Status", entry.status.ordinal)
            obj.put("AuthToken", entry.authToken)
            obj.put("RefreshToken", entry.refreshToken)
            obj.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            obj.put("ExpiresInSecs", entry.expiresInSecs)
            obj.put("FisError", entry.fisError)
            val app = secondary as AppInstance
            app.checkNotDeleted()
            // The temp file is created in the same directory as the target, and the target is only
            // replaced through the rename below, never written in place.
            val createTempFile =
                File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)

            FileOutputStream(createTempFile).use {
                it.write(obj.toString().toByteArray(charset("UTF-8")))
            }

            // getPersistedFile is called here, so this method may be the one that creates and
            // caches the target path.
            if (!createTempFile.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Events without a "name" string are only logged; when params are missing, the listener gets
     * an empty Bundle.
     */
    fun onAnalyticsEvent(id: Int, bundle: Bundle) {
        ReportLogger.instance.logVerbose(
            String.format(
                Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s",
                id,
                bundle
            )
        )
        val name: String? = bundle.getString("name")
        if (name != null) {
            var params: Bundle? = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Params whose "_o" equals "clx" go to primary; every other event goes to secondary,
            // and a null receiver drops the event.
            val listener = if ("clx" == params.getString("_o")) {
                primary as AnalyticsEventReceiver?
            } else {
                secondary as AnalyticsEventReceiver?
            }
            listener?.onEvent(name, params)
        }
    }

    fun readPersistedInstallation(): InstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        // A missing file or unparsable content yields an empty object, so every field takes its
        // default: null strings, status ordinal 0 and zero times.
        val json = try {
            FileInputStream(getPersistedFile()).use { fileInputStream ->
                while (true) {
                    // Reads in 16 KiB chunks until read returns -1, then parses everything
                    // collected so far.
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        return@use JSONObject(byteArrayOutputStream.toString())
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                // Only lets the compiler infer the block's result type
                @Suppress("UNREACHABLE_CODE")
                throw IllegalStateException()
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusOrdinal: Int = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs: Long = json.optLong("TokenCreationEpochInSecs", 0)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0)
        val fisError = json.optString("FisError", null)
        // The builder first gets defaults, and these are then replaced by the values that were
        // read.
        val builder = InstallationEntryBuilder(4)
        builder.tokenCreationEpochInSecs = 0L
        builder.setStatus(RegistrationStatus.ATTEMPT_MIGRATION)
        builder.expiresInSecs = 0L
        builder.installationId = fid
        // A stored ordinal outside RegistrationStatus's range throws
        // ArrayIndexOutOfBoundsException.
        val status = RegistrationStatus.values()[statusOrdinal]
        builder.setStatus(status)
        builder.authToken = authToken
        builder.refreshToken = refreshToken
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs
        builder.expiresInSecs = expiresInSecs
        builder.fisError = fisError
        return builder.build()
    }

    /**
     * The finished task is ignored; the continuation returns the primary Callable's result, and
     * any exception from call() fails the resulting task.
     */
    override fun then(task: Task<Any?>): Any? {
        return (primary as Callable<*>).call()
    }

    /**
     * Only valid for the kind-6 holder from acquireLock. The lock is released before its channel
     * is closed, and an I/O error in either step is logged and ignored.
     */
    fun releaseFileLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeId(id: String) {
        // Mirrors addId: LiveData is only set when the id was present, and it must be called on
        // the main thread.
        if ((primary as MutableSet<String>).remove(id)) {
            (secondary as MutableLiveData<Set<String>>).setValue(primary as Set<String>)
        }
    }

    override fun then(result: Any?): Task<Any?> {
        return when (kind) {
            2 -> {
                // Kind 2 receives the loaded settings. Null settings complete with null without
                // sending anything.
                if ((result as AppSettings?) == null) {
                    ReportLogger.instance.logWarning(
                        "Received null app settings at app startup. Cannot send cached reports",
                        null
                    )
                    Tasks.forResult<Any?>(null)
                } else {
                    // Reaches the CrashReportingController through the target of the TaskWorker in
                    // secondary. It marks settings as loaded, processes unsent reports on the
                    // Executor in primary, and completes settingsReady.
                    CrashReportingController.onSettingsLoaded(
                        ((secondary as TaskWorker).target as MultiTypeHolder).secondary as CrashReportingController
                    )
                    (((secondary as TaskWorker).target as MultiTypeHolder).secondary as CrashReportingController).unsentReports.process(
                        null,
                        primary as Executor
                    )
                    (((secondary as TaskWorker).target as MultiTypeHolder).secondary as CrashReportingController).settingsReady.trySetResult(
                        null
                    )
                    Tasks.forResult<Any?>(null)
                }
            }
            else -> {
                // The other kind queues a kind-2 TaskWorker that targets this holder. That call
                // later reads this holder's secondary as the CrashReportingController.
                val enabled = result as Boolean?
                ((secondary as CrashReportingController).taskQueue.submit(TaskWorker(2, this, enabled)))
            }
        }
    }

    /**
     * Forwards the error to the wrapped show listener in secondary.
     */
    override fun a(internalError: com.moloco.sdk.internal.f0) {
        (secondary as com.moloco.sdk.internal.publisher.p1).a(internalError)
    }

    /**
     * Computes [ecCodewords] error correction codewords for the leading data part of [dataCodewords]
     * and writes them into its tail.
     */
    @Suppress("UNCHECKED_CAST")
    fun correctErrors(ecCodewords: Int, dataCodewords: IntArray) {
        // Zero error-correction symbols is rejected, because the generator at index 0 is the
        // constant 1 and dividing by it would leave no remainder to write.
        if (ecCodewords == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        // k is the number of data symbols; for example, 5 codewords with 2 for correction give k =
        // 3.
        val k = dataCodewords.size - ecCodewords
        if (k <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generators = secondary as MutableList<Polynomial>
        // Generator polynomials are cached and built on demand up to the requested degree
        if (ecCodewords >= generators.size) {
            var last = ListHelpers.fromEnd(generators, 1) as Polynomial
            // Each new degree d multiplies the previous generator by (x + α^(d-1+generatorBase));
            // in this field addition and subtraction are both XOR. For example, with one cached
            // entry and ecCodewords 3, degrees 1 to 3 are appended.
            for (degree in generators.size..ecCodewords) {
                val factorCoefficients = IntArray(2)
                factorCoefficients[0] = 1
                val codeField = primary as TimedValueDecoder
                val expIndex = degree - 1 + codeField.generatorBase
                factorCoefficients[1] = codeField.expTable[expIndex]
                val factor = Polynomial(codeField, factorCoefficients)
                val lastField = last.field
                if (lastField != codeField) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                if (!last.isZero() && !factor.isZero()) {
                    val lastCoefficients = last.coefficients
                    val lastLength = lastCoefficients.size
                    val otherCoefficients = factor.coefficients
                    val otherLength = otherCoefficients.size
                    // Coefficients are stored highest degree first, so the product of degrees m
                    // and n has m + n + 1 entries.
                    val product = IntArray(lastLength + otherLength - 1)
                    for (i in 0 until lastLength) {
                        val coefficient = lastCoefficients[i]
                        for (j in 0 until otherLength) {
                            product[i + j] = product[i + j] xor lastField.multiply(coefficient, otherCoefficients[j])
                        }
                    }
                    last = Polynomial(lastField, product)
                } else {
                    last = lastField.zero
                }
                generators.add(last)
            }
        }
        val generator = generators[ecCodewords]
        val infoCoefficients = IntArray(k)
        System.arraycopy(dataCodewords, 0, infoCoefficients, 0, k)
        val codeField = primary as TimedValueDecoder
        // Shifting the data by x^ecCodewords leaves room for the remainder in the lowest
        // ecCodewords positions.
        var remainder = Polynomial(codeField, infoCoefficients).multiplyByMonomial(ecCodewords, 1)
        val generatorField = generator.field
        val remainderField = remainder.field
        if (remainderField != generatorField) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.isZero()) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.degree()
        val generatorCoefficients = generator.coefficients
        // Because coefficients are stored highest degree first, index size - 1 - degree reads the
        // leading term.
        val leadingCoefficient = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingCoefficient == 0) {
            throw ArithmeticException()
        }
        val logValue = remainderField.logTable[leadingCoefficient]
        // The inverse is α^(size-1-log): multiplied by α^log it gives α^(size-1), which is 1 in a
        // field of this size.
        val inverseIndex = remainderField.size - logValue - 1
        val inverseLeading = remainderField.expTable[inverseIndex]
        var quotient = remainderField.zero
        val zero = quotient
        // Polynomial long division; only the remainder is written back
        while (remainder.degree() >= generator.degree() && !remainder.isZero()) {
            var degreeDifference = remainder.degree() - generator.degree()
            val remainderDegree = remainder.degree()
            val remainderCoefficients = remainder.coefficients
            // Each pass scales the generator so that its leading term cancels the remainder's
            // leading term, which lowers the remainder's degree.
            val scale = remainderField.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                inverseLeading
            )
            val term = generator.multiplyByMonomial(degreeDifference, scale)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: Polynomial
            if (scale == 0) {
                monomial = zero
            } else {
                // The coefficient array is one longer than the degree difference, so scale lands
                // on x^degreeDifference.
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = Polynomial(remainderField, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Only the remainder is used; the quotient is built but discarded.
        val resultCoefficients = arrayOf(quotient, remainder)[1].coefficients

        // The remainder can have fewer than ecCodewords coefficients when its high terms are zero.
        // For example, with ecCodewords 2 and one remainder coefficient, dataCodewords[k] becomes
        // 0 and the coefficient goes to k+1.
        val numZeroCodewords = ecCodewords - resultCoefficients.size
        for (i in 0 until numZeroCodewords) {
            dataCodewords[k + i] = 0
        }
        System.arraycopy(resultCoefficients, 0, dataCodewords, k + numZeroCodewords, resultCoefficients.size)
    }

    companion object {
        @JvmStatic
        fun acquireLock(context: Context): MultiTypeHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return MultiTypeHolder(channel, lock, 6)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are ignored
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Frees whatever was opened before the failure; errors during this cleanup are
                // ignored.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): MultiTypeHolder {
            // attachToRoot is false, so the group only supplies layout parameters and the caller
            // must add the view itself.
            val view = inflater.inflate(Layouts.fragment_placeholder_layout, group, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val layout = view as FrameLayout
            return MultiTypeHolder(layout, layout, 19)
        }
    }
}
