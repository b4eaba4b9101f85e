/*
 * Gathers several unrelated roles in one class: a sample stream source that never yields data, a
 * JSON path parser that hands off to Lottie's PathParser, an encoder registration that maps ten
 * pairs of types to shared encoders, and lazily created holders for the app database and the app
 * context. The companion object holds static helpers. They build dialog fragments with argument
 * bundles, read preference and remote config flags, load images through Glide only when
 * ScreenHelper.canLoadImage allows, switch SizeLimits.enabled under a class lock, and map ad type
 * strings to AdType values. The state they share is static: AppDataBase.instance and
 * paintingDataBase, CollectionsUtil.appContextHolder, and SizeLimits.enabled. getDatabase sets the
 * painting database reference before it creates the AppDataBase.
 */
package com.ixvonix.lib

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.parser.PathParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsalix.art.database.PaintingDataBase
import com.norsalix.art.model.PaintingTaskBrief
import java.io.IOException
import kotlin.reflect.KClass

class TextUtils2 : EncoderConfigurator, ScaledValueParser, SampleStreamSource, SerializerCollector {

    // Always reports the end of the stream.
    override fun readData(formatHolder: SampleFormatHolder, buffer: SampleBuffer, readFlags: Int): Int {
        // The flags value and the return value are fixed, and formatHolder and readFlags are
        // ignored, so every call has the same outcome.
        buffer.flags = 4
        return -4
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        // The scale is passed on unchanged, and an IOException from the reader reaches the caller;
        // the @Throws annotation declares it for Java callers.
        return PathParser.INSTANCE.parse(reader, scale)
    }

    override fun configure(registry: EncoderConfig) {
        val encoder1 = BatchEncoder.instance
        // The cast requires the registry passed in to be an EncoderRegistry at runtime, or it
        // throws ClassCastException before anything is registered.
        val builder = registry as EncoderRegistry
        // Each encoder is registered for two types, so a type and its Value counterpart are both
        // written by the same encoder instance.
        builder.register(LogBatch::class.java, encoder1)
        builder.register(LogBatchValue::class.java, encoder1)
        val encoder2 = LogRequestEncoder.instance
        builder.register(LogRequest::class.java, encoder2)
        builder.register(LogRequestValue::class.java, encoder2)
        val encoder3 = ClientInfoEncoder.instance
        builder.register(ClientInfo::class.java, encoder3)
        builder.register(ClientInfoValue::class.java, encoder3)
        val encoder4 = AndroidInfoEncoder.instance
        builder.register(AndroidInfo::class.java, encoder4)
        builder.register(AndroidInfoValue::class.java, encoder4)
        val encoder5 = LogEventEncoder.instance
        builder.register(LogEvent::class.java, encoder5)
        builder.register(LogEventValue::class.java, encoder5)
        val encoder6 = ComplianceDataEncoder.instance
        builder.register(ComplianceData::class.java, encoder6)
        builder.register(ComplianceDataValue::class.java, encoder6)
        val encoder7 = PrivacyContextEncoder.instance
        builder.register(PrivacyContext::class.java, encoder7)
        builder.register(PrivacyContextValue::class.java, encoder7)
        val encoder8 = PrivacyRequestEncoder.instance
        builder.register(PrivacyRequest::class.java, encoder8)
        builder.register(PrivacyRequestValue::class.java, encoder8)
        val encoder9 = NetworkInfoEncoder.instance
        builder.register(NetworkInfo::class.java, encoder9)
        builder.register(NetworkInfoValue::class.java, encoder9)
        val encoder10 = ExperimentIdsEncoder.instance
        builder.register(ExperimentIds::class.java, encoder10)
        builder.register(ExperimentIdsValue::class.java, encoder10)
    }

    /**
     * Ignores both arguments and returns without any effect.
     */
    fun collectSerializers(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {

    }

    override fun isReady(): Boolean {
        // Reports ready on every call, since readData never has data to wait for.
        return true
    }

    override fun maybeThrowError() {

    }

    override fun skipData(position: Long): Int {
        // Skips nothing: returns 0 for any position.
        return 0
    }

    fun getDatabase(): AppDataBase {
        // Fast path without locking; once an instance exists, every later call returns it here.
        AppDataBase.instance?.let {
            return it
        }
        // A call that still finds no instance inside the lock rebuilds the painting database
        // reference before creating the AppDataBase.
        return synchronized(this) {
            // Re-checked under the lock, so a thread that waited while another thread created the
            // instance returns that one instead of building a second.
            AppDataBase.instance?.let { return it }
            // Assigned before the new AppDataBase is published, so the reference is already in
            // place when the fast path first sees a non-null instance.
            AppDataBase.paintingDataBase = PaintingDataBase.Companion.getInstance()
            AppDataBase.instance = AppDataBase()
            // Cannot be null here, because the line above assigned it while this thread holds the
            // lock.
            AppDataBase.instance!!
        }
    }

    companion object {
        @JvmField
        val instance: TextUtils2 = TextUtils2()

        @JvmStatic
        fun runWithCallback(context: Context, list: List<String>?, callback: (Any?) -> Unit) {
            // The Mapper runs on the background scheduler, and the list may be null, in which case
            // it is passed on as null.
            val source = ResultSourceSingle(Mapper(27, list, context), 0).subscribeOn(RxSchedulers.background)
            // The result is handed to callback as Any?, so the callback has to handle a null or
            // unexpected value itself.
            ObservableSubscriber(source, MainThreadScheduler.get(), 0).subscribe(CallbackResultObserver(callback, 4))
        }

        @JvmStatic
        fun shouldShowPrivacyDialog(context: Context): Boolean {
            // Once the policy has been agreed, the dialog is never shown, whatever the remote
            // config says.
            if (AppHelper.getBooleanPrefWithContext(context, "prefPrivacyPolicyDialogAgreed", false)) {
                return false
            }
            val config = AppHelper.initInstance(context)
            // The defaults map must hold a Boolean under this key; a missing key gives null, and
            // the cast throws.
            return config.getBoolean("pp_guidedialog_show", config.defaults["pp_guidedialog_show"] as Boolean)
        }

        @JvmField
        var privacyDialogShown = false


        @JvmStatic
        fun shouldShowUnlockDialog(context: Context): Boolean {
            val prefs = AppHelper.initInstance(context)
            // The default must be present as a String, or the cast throws.
            val defaultValue = prefs.defaults["show_unlockimage_dialog"] as String
            // For example, a remote "ON" gives true because the comparison ignores case, while a
            // remote "off" gives false even when the default is "on".
            val value = prefs.getString("show_unlockimage_dialog", defaultValue)
            // Fall back to the default when the remote value is empty
            return if (!TextUtils.isEmpty(value)) "on".equals(value, true) else "on".equals(defaultValue, true)
        }

        @JvmField
        var blockCanaryStarted = false

        @JvmField
        val instanceE: TextUtils2 = TextUtils2()

        @JvmStatic
        fun newFinishDialog(id: String?, isFinishedAll: Boolean): FinishTaskDialog {
            // Each dialog factory below follows the same pattern: a new fragment gets its inputs
            // through setArguments under fixed string keys, which the fragment must read back with
            // the same keys.
            val dialog = FinishTaskDialog()
            dialog.setCancelable(false)
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putBoolean("isFinishedAll", isFinishedAll)
            dialog.setArguments(bundle)
            return dialog
        }

        @JvmField
        val instanceF: TextUtils2 = TextUtils2()

        @JvmStatic
        fun newIndexDialog(index: Int, source: String?): HostFragment {
            // setCancelable is not called here, so cancelability stays at the fragment's default.
            val dialog = HostFragment()
            val bundle = Bundle()
            bundle.putString("from", source)
            bundle.putInt("index", index)
            dialog.setArguments(bundle)
            return dialog
        }

        @JvmStatic
        fun newTaskPreviewDialog(taskPreview: String?): TaskPreviewDialog {
            val dialog = TaskPreviewDialog()
            dialog.setCancelable(false)
            val bundle = Bundle()
            bundle.putString("task_preview", taskPreview)
            dialog.setArguments(bundle)
            return dialog
        }

        @JvmField
        val instanceG: TextUtils2 = TextUtils2()

        /** The dialog that offers an ad, for the reason given (such as "unlock_pics"). */
        @JvmStatic
        fun newWatchAdDialog(reason: String?): WatchAdDialog {
            val dialog = WatchAdDialog()
            val bundle = Bundle()
            bundle.putString("reason", reason)
            dialog.setArguments(bundle)
            return dialog
        }

        @JvmStatic
        fun newCountDialog(count: Int): CountDialog {
            val dialog = CountDialog()
            dialog.setCancelable(false)
            val bundle = Bundle()
            bundle.putInt("count", count)
            dialog.setArguments(bundle)
            return dialog
        }

        @JvmStatic
        fun newTaskDialog(brief: PaintingTaskBrief?, taskId: String): DialogFragmentHost {
            val dialog: DialogFragmentHost = DialogFragmentHost()
            // With a null brief the bundle carries only extra_id; the theme and module keys are
            // added only when a brief is given.
            val bundle = ImageRequestFactory.bundleOf("extra_id", taskId)
            brief?.let {
                bundle.putString("extra_theme_key", it.getThemeKey())
                bundle.putString("extra_module_key", it.getModuleKey())
                bundle.putString("extra_theme_name", it.getThemeName())
                bundle.putString("extra_theme_brief", it.getThemeBrief())
                // Whatever reads this value must use the key string exactly as written here.
                bundle.putString(
                    "extra_theme_preivew",
                    it.getThemePreview()
                )
            }
            dialog.setArguments(bundle)
            return dialog
        }

        @JvmField
        val instanceH: TextUtils2 = TextUtils2()

        @JvmStatic
        fun newRewardDialog(
            rewardType: String?,
            rewardCount: Int,
            listener: RewardWidgetListener?
        ): RewardWidgetDialogFragment {
            val dialog = RewardWidgetDialogFragment()
            val bundle = Bundle()
            bundle.putString("reward_type", rewardType)
            bundle.putInt("reward_count", rewardCount)
            dialog.setArguments(bundle)
            // The listener is set as a property rather than put in the bundle, so it is not part
            // of the arguments and a null listener is stored as is.
            dialog.listener = listener
            dialog.setCancelable(false)
            return dialog
        }

        @JvmField
        val instanceI: TextUtils2 = TextUtils2()

        @JvmStatic
        fun preloadImages(
            context: Context,
            urls: List<String>
        ) {
            // An empty list does nothing; canLoadImage is checked again for each URL, so URLs are
            // skipped while it is false rather than ending the loop.
            for (url in urls) {
                if (!com.facebook.appevents.ScreenHelper.canLoadImage(context)) {
                    continue
                }
                Glide.with(context)
                    .load(url)
                    .addListener(LoadRequestListener(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }

        @JvmStatic
        fun loadImageInto(
            target: View,
            url: String?
        ) {
            if (!com.facebook.appevents.ScreenHelper.canLoadImage(target.context)) {
                // Returns without touching the view, so it keeps whatever it was already showing.
                return
            }
            // target is a plain View rather than an ImageView, so the drawable is delivered
            // through this custom target.
            val imageViewTarget = ViewDrawableTarget(target, 2)
            Glide.with(target.context).asDrawable().load(url).addListener(LoadRequestListener(1))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageViewTarget)
        }

        @JvmStatic
        fun loadImageWithError(
            imageView: ImageView,
            url: String?,
            defaultImageId: Int?
        ) {
            if (!com.facebook.appevents.ScreenHelper.canLoadImage(imageView.context)) {
                return
            }
            Glide.with(imageView.context)
                .load(url)
                .addListener(LoadRequestListener(2))
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).error(defaultImageId ?: 0)
                .into(imageView)
        }

        @JvmStatic
        fun loadGif(gifView: AppCompatImageView?, res: Int) {
            // A null view is ignored; unlike the other loaders, this one attaches no request
            // listener and loads a resource id as a GIF.
            gifView?.let {
                if (com.facebook.appevents.ScreenHelper.canLoadImage(it.context))
                    Glide.with(it.context).asGif().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(res).error(0)
                        .into(it)
            }
        }

        @JvmStatic
        fun startBlockCanary() {
            // Both start and stop take this class lock around the check and the change, so each
            // transition of SizeLimits.enabled is reported once even when calls race.
            synchronized(SizeLimits::class.java) {
                if (!SizeLimits.enabled) {
                    SizeLimits.enabled = true
                    AppHelper.reportEvent("BlockCanary_Start")
                }
            }
        }

        @JvmStatic
        fun stopBlockCanary() {
            synchronized(SizeLimits::class.java) {
                if (SizeLimits.enabled) {
                    SizeLimits.enabled = false
                    AppHelper.reportEvent("BlockCanary_Stop")
                }
            }
        }


        @JvmStatic
        fun isValidAdType(type: String): Boolean {
            // A linear scan with case-sensitive equality on mType, so a string that differs only
            // in case matches no AdType.
            for (adType in AdType.values()) {
                if (adType.mType == type) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun fromTypeString(type: String): AdType {
            for (adType in AdType.values()) {
                if (adType.mType == type) {
                    return adType
                }
            }
            // An unknown string does not throw: the exception is created only to print its stack
            // trace, and AD_TYPE_INVALID is returned.
            val e = IllegalArgumentException("Invalid ad type string $type")
            e.printStackTrace()
            return AdType.AD_TYPE_INVALID
        }
    }

    fun getSingleton(context: Application): AppContextHolder {
        // The same double-checked pattern as getDatabase; once a holder exists, the Application
        // passed to later calls is ignored.
        return CollectionsUtil.appContextHolder ?: synchronized(this) {
            CollectionsUtil.appContextHolder ?: AppContextHolder(context).also { CollectionsUtil.appContextHolder = it }
        }
    }

    fun checkIntegrity(oriDex: String): Boolean {
        // When CrashGuard reports this object disabled, the method returns false without running
        // the prediction.
        if (CrashGuard.isDisabled(this)) return false
        try {
            var sign: String? = null
            if (!CrashGuard.isDisabled(this)) {
                try {
                    val para = FloatArray(30)
                    for (i in 0..29) {
                        para[i] = 0f
                    }
                    val data =
                        ModelRunner.predict(ModelTask.MTML_INTEGRITY_DETECT, arrayOf<FloatArray>(para), arrayOf(oriDex))
                    // Only the first entry of the result is used; a null result or a null first
                    // entry becomes "none", and the method then returns false.
                    sign = if (data != null) data[0] ?: "none" else "none"
                } catch (t: Throwable) {
                    CrashGuard.handle(this, t)
                }
            }
            // A sign never assigned (the prediction threw) gives false.
            return sign != null && "none" != sign
        } catch (t: Throwable) {
            // Any Throwable that escapes is passed to CrashGuard.handle, and the method returns
            // false.
            CrashGuard.handle(this, t)
            return false
        }
    }
}
