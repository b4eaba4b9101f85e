package com.norsalix.art

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.Configuration
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvonix.lib.AdRewardListener
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.AppContextProvider
import com.ixvonix.lib.AppHelper
import com.ixvonix.lib.CollectionsUtil
import com.ixvonix.lib.PaintingTaskStore
import com.ixvonix.lib.StartupCoroutine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application: it shares its context with the helpers, reads back the tasks' execute states,
 * runs the start-up (StartupCoroutine, which registers it to count the activities that are
 * started) and keeps what start-up found.
 */
class PaintingApplication : Application(), Application.ActivityLifecycleCallbacks, Configuration.Provider {
    /** Activities between onStart and onStop. */
    var startedActivities = 0
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val analytics by lazy { Analytics(this) }

    /** Loads the rewarded ads that AdPreloader asks for (AdType ordinal 1). */
    @JvmField
    var adRewardListener: AdRewardListener? = AdRewardListener()

    /** Work that outlives any one screen. */
    fun appScope(): CoroutineScope = scope

    fun analytics(): Analytics = analytics

    /** WorkManager starts on its first use, with its defaults. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        AppContextProvider.context = this
        CollectionsUtil.appContextHolder = AppContextHolder(this)
        AppHelper.initInstance(this)
        installTime = AppHelper.getLongPref(this, "paint_app_install_time")
        PaintingTaskStore.loadExecuteRecords()
        // Start-up runs here up to its first pause, so its flags are set before the first activity.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { StartupCoroutine(this@PaintingApplication).run() }
    }

    /** Starts the AppLovin SDK; the splash then leaves it be. */
    fun initAdSdk() {
        val config = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", this)
            .setMediationProvider("max").build()
        AppLovinSdk.getInstance(this).initialize(config, com.facebook.appevents.SdkCallbacks(27))
        appLovinInitialized = true
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /** The app's analytics: user properties and events, the events through AppHelper's reporting. */
    class Analytics(private val app: Application) {
        fun setUserProperty(name: String, value: String?) {
            FirebaseAnalytics.getInstance(app).setUserProperty(name, value)
        }

        fun logEvent(bundle: Bundle?, name: String) {
            AppHelper.dispatchEvent(bundle, name)
        }
    }

    companion object : AppCompanion() {
        @JvmField
        val companion: AppCompanion = this

        @JvmField
        var installTime = 0L

        @JvmField
        var isFirstInstall = false

        @JvmField
        var isUpgrade = false

        /** Whether the AppLovin SDK is left out on this device. */
        @JvmField
        var skipMaxAd = false

        @JvmField
        var isLowDevice = false

        @JvmField
        var totalMemoryGb = 0f

        @JvmField
        var shimmerDisabled = false

        /** Whether the finished screen shows recommended pictures. */
        @JvmField
        var enableRecommendList = true

        @JvmField
        var isReplayDisabled = false

        /** Whether the finished screen uses its simple header. */
        @JvmField
        var useSimpleFinishHeader = false

        @JvmField
        var appLovinInitialized = false

        /** Whether the splash listens to preference changes. */
        @JvmField
        var listenPreferences = false
    }
}
