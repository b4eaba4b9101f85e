package com.norsalix.art

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ixvonix.lib.AdRewardListener
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.AppContextProvider
import com.ixvonix.lib.AppHelper
import com.ixvonix.lib.CollectionsUtil
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application: it shares its context with the helpers, keeps the install time and counts the
 * activities that are started.
 */
class PaintingApplication : Application() {
    /** Activities between onStart and onStop. */
    var startedActivities = 0
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Loads the rewarded ads that AdPreloader asks for (AdType ordinal 1). */
    @JvmField
    var adRewardListener: AdRewardListener? = AdRewardListener()

    /** Work that outlives any one screen. */
    fun appScope(): CoroutineScope = scope

    override fun onCreate() {
        super.onCreate()
        AppContextProvider.context = this
        CollectionsUtil.appContextHolder = AppContextHolder(this)
        AppHelper.initInstance(this)
        installTime = AppHelper.getLongPref(this, "prefInstallTime")
        if (installTime == 0L) {
            installTime = System.currentTimeMillis()
            AppHelper.putLongPrefWithContext(this, "prefInstallTime", installTime)
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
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
        })
    }

    companion object {
        @JvmField
        val companion = n()

        @JvmField
        var installTime = 0L

        /** The web view an ad shows in, while one does. */
        @JvmField
        var adWebView: n? = null

        @JvmField
        var shimmerDisabled = false

        /** Whether the finished screen shows recommended pictures. */
        @JvmField
        var enableRecommendList = true

        @JvmField
        var isReplayDisabled = false

        /** Whether the finished screen uses its simple header. */
        @JvmField
        var v = false

        @JvmField
        var appLovinInitialized = false

        /** Whether the splash listens to preference changes. */
        @JvmField
        var listenPreferences = false
    }
}
