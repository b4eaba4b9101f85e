/*
 * Runs the app's launch screen. onCreate shows a pulsing loading view and a bundled video, starts
 * background startup work, billing observers, optional skinning and Singular attribution. onStart
 * handles a bonus deep link and starts a countdown whose length comes from remote config. The
 * countdown held in splashTimer is replaced by startSplashTimer and cancelled in onStop, so one
 * instance runs at a time. The splash is left through navigateToTaskList, which sends the incoming
 * extras and optional URI to PaintingTaskListActivity, or through openFullScreenAd, which sends
 * them to ShowFullScreenAdActivity; both finish this activity, and onDestroy releases the views
 * and preference listener.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.VideoView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.appevents.ScreenHelper
import com.facebook.appevents.SdkCallbacks
import com.facebook.FolderImagesOrBonusTask
import com.facebook.shimmer.ShimmerSwitch
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvonix.lib.AdLogTags
import com.ixvonix.lib.AppHelper
import com.ixvonix.lib.AppInstanceIdListener
import com.ixvonix.lib.AppStartup
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingStateHandler
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.ConfigHandler
import com.ixvonix.lib.CrashReporter
import com.ixvonix.lib.DelayedListLauncher
import com.ixvonix.lib.DialogHelper
import com.ixvonix.lib.GlobalConfig
import com.ixvonix.lib.HostFragment
import com.ixvonix.lib.IdRes
import com.ixvonix.lib.LaunchViewModel
import com.ixvonix.lib.LaunchViewModelFactoryProducer
import com.ixvonix.lib.LayoutRes
import com.ixvonix.lib.LongHolder
import com.ixvonix.lib.MultiCallback
import com.ixvonix.lib.ObservableSubscriber
import com.ixvonix.lib.ObserverAdapter
import com.ixvonix.lib.RawRes
import com.ixvonix.lib.RemoteConfig
import com.ixvonix.lib.RemoteConfigValue
import com.ixvonix.lib.ResCache
import com.ixvonix.lib.RxSchedulers
import com.ixvonix.lib.SkinManager
import com.ixvonix.lib.SplashAppScopeTask
import com.ixvonix.lib.SplashCountDownTimer
import com.ixvonix.lib.SplashLazyInitializer
import com.ixvonix.lib.SplashStartupTask
import com.ixvonix.lib.SplashVideoPreparedListener
import com.ixvonix.lib.SplashViewModel
import com.ixvonix.lib.SplashViewModelFactoryProducer
import com.ixvonix.lib.StringFormatter
import com.ixvonix.lib.StringRes
import com.ixvonix.lib.UnlockDataSource
import com.ixvonix.lib.VideoInfoListener
import com.ixvonix.lib.ResultSourceSingle
import com.ixvonix.lib.MainThreadScheduler
import com.moloco.sdk.internal.publisher.i0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o
import com.norsalix.art.PaintingApplication
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    /**
     * Both view models are created lazily on first access, through factory producers that receive
     * this activity.
     */
    val viewModel: SplashViewModel by viewModels(factoryProducer = SplashViewModelFactoryProducer(this))
    val launchViewModel: LaunchViewModel by viewModels(factoryProducer = LaunchViewModelFactoryProducer(this))
    /**
     * Filled with the splash views in onCreate and set to null in onDestroy after animation and
     * playback are stopped; it stays null when onCreate returns early.
     */
    var splashViews: UnlockDataSource? = null
    /**
     * Null after onStop; otherwise the countdown most recently started by startSplashTimer.
     */
    var splashTimer: SplashCountDownTimer? = null

    var launchPending = false
    var adsReady = false
    /**
     * Taken from the widget_id extra in onCreate, 0 when that extra is absent.
     */
    var widgetId: Int = 0
    lateinit var mBillingViewModel: BillingViewModel
    /**
     * Each lazy runs its SplashLazyInitializer only on first .value. preferences and
     * preferenceListener are cast where used, and onCreate and onDestroy read the same instances,
     * so the listener that is unregistered is the one that was registered.
     */
    val preferences = lazy(SplashLazyInitializer(this, 2))
    val preferenceListener = lazy(SplashLazyInitializer(this, 0))
    val flagsLazy = lazy(SplashLazyInitializer(this, 1))

    /**
     * Finishes without opening anything when key_end_and_finish is present; otherwise opens
     * PaintingTaskListActivity and then finishes.
     */
    fun navigateToTaskList() {
        if (intent.hasExtra("key_end_and_finish")) {
            finish()
            return
        }

        intent.getStringExtra("task_id")
        // Here the list screen gets key_show_promotion, but putExtras(intent) runs afterwards, so
        // an incoming extra with that key would replace the value.
        if (o.h(this)) {
            startActivity(
                Intent(this, PaintingTaskListActivity::class.java).apply {
                    putExtra("key_show_promotion", true)
                    putExtras(intent)

                    // The incoming URI is forwarded only while the remote deep-link flag is on;
                    // otherwise only extras travel.
                    if (RemoteConfig.enableDeepLink) {
                        intent.data?.let {
                            data = it
                        }
                    }
                }
            )
        } else if (o.h(this) && AppHelper.getLongPref(
                this,
                "prefLastChristmasPromotionTimestamp"
            ) <= 0L
        ) {
            startActivity(
                Intent(this, PaintingTaskListActivity::class.java).apply {
                    putExtra("key_show_promotion", true)
                    putExtras(intent)
                    if (RemoteConfig.enableDeepLink) {
                        intent.data?.let {
                            data = it
                        }
                    }
                }
            )
        } else {
            // The local push rewrites this activity's own intent before the final startActivity
            // copies it. The targetType and targetValue added here reach the list screen, while
            // the raw push string removed below does not.
            if (intent.hasExtra("EXTRA_LOCAL_PUSH_INFO")) {
                // Format: "<push name> <push type>"
                val str =
                    intent.getStringExtra("EXTRA_LOCAL_PUSH_INFO")!!.split(" ")
                intent.removeExtra("EXTRA_LOCAL_PUSH_INFO")
                val name = str[0]
                val value = str[1]
                val targetValue = AppHelper.getProfile(this).targetValue()
                var analyticsType = ""

                // Example: "Daily PushTypeInactive3Days" gives name Daily, targetType 70 with the
                // profile's target value, and user value 3day. An unrecognised type adds no target
                // extras and logs an empty user value.
                if (value == "PushTypeAllUser") {
                    intent.putExtra("targetType", 70)
                    intent.putExtra("targetValue", targetValue)
                    analyticsType = "all"
                } else if (value == "PushTypeInactive3Days") {
                    intent.putExtra("targetType", 70)
                    intent.putExtra("targetValue", targetValue)
                    analyticsType = "3day"
                } else if (value == "PushTypeInactive5Days") {
                    intent.putExtra("targetType", 70)
                    intent.putExtra("targetValue", targetValue)
                    analyticsType = "5day"
                } else if (value == "PushTypeInProgress") {
                    // In-progress pushes carry only targetType 99999, with no targetValue.
                    intent.putExtra("targetType", 99999)
                }

                i0.o("LocalPushWorker", "click $name")

                // In-progress clicks report one fixed event; the other types log the push name and
                // user group as parameters.
                if (value == "PushTypeInProgress") {
                    AppHelper.reportEvent("InProgress_AutoPush_onClick")
                } else {
                    StringFormatter.logEventWithParams(
                        "type",
                        name,
                        "user",
                        analyticsType,
                        "LocalPush_onClick"
                    )
                }
            }

            // Cleared only on this path; the two promotion branches leave it unchanged.
            LaunchFlags.pendingLaunch = false

            startActivity(Intent(this, PaintingTaskListActivity::class.java).apply {
                putExtras(intent)
                if (RemoteConfig.enableDeepLink) {
                    intent.data?.let {
                        data = it
                    }
                }
            })
        }
        // Reached after each branch that starts the list screen, so the splash is not left behind
        // it in the back stack.
        finish()
    }

    /**
     * True only when o.g(this, false) holds, a Christmas promotion timestamp above 0 is stored,
     * and o.h(this) is false. startSplashTimer uses it to decide whether to request an ad before
     * the countdown.
     */
    fun shouldShowChristmasPromo(): Boolean {
        return o.g(this, false) &&
                AppHelper.getLongPref(
                    this,
                    "prefLastChristmasPromotionTimestamp"
                ) > 0L &&
                !o.h(
                    this
                )
    }

    /**
     * Called from onStart and onActivityResult, so the ad request and the countdown restart happen
     * each time the splash comes back to the foreground.
     */
    fun startSplashTimer() {
        // Initialization is attempted on every call while PaintingApplication.appLovinInitialized
        // reads false; SdkCallbacks(27) receives its completion.
        if (!PaintingApplication.appLovinInitialized) {
            val initConfig =
                AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", applicationContext)
                    .setMediationProvider(
                        "max"
                    ).build()

            AppLovinSdk.getInstance(applicationContext).initialize(
                initConfig,
                SdkCallbacks(27)
            )
        }
        if (shouldShowChristmasPromo()) {
            // The ad type stored in AppHelper chooses between an interstitial request for
            // "continue" and a splash ad request for the unit given by o.splashAdUnit().
            if (AppHelper.getInstance().getAdType() == "max_ins_ad") {
                ScreenHelper.requestInterstitial(this, "continue")
            } else {
                AdLogTags.requestAd(this, "splash", o.splashAdUnit())
            }
        }

        // Values below 100 are given in seconds
        val endConfig = AppHelper.getInstance()
        // Worked example: a configured 5 becomes 5000 ms, 3000 stays 3000 ms, and 0 or a negative
        // value falls back to 6, that is 6000 ms.
        var time = endConfig.getLong(endConfig.defaults["splash_end_time"] as Long, "splash_end_time")
        if (time <= 0L) {
            time = 6L
        }
        if (time < 100L) {
            time *= 1000L
        }
        val showTime = LongHolder()
        val showConfig = AppHelper.getInstance()
        // Same conversion with a fallback of 4 seconds. The show time is then capped at the end
        // time, so an end of 3 and a show of 4 both become 3000 ms.
        var splashTime = showConfig.getLong(showConfig.defaults["splash_show_time"] as Long, "splash_show_time")
        if (splashTime <= 0L) {
            splashTime = 4L
        }
        if (splashTime < 100L) {
            splashTime *= 1000L
        }
        showTime.value = splashTime
        if (splashTime > time) showTime.value = time
        // A countdown already running (started in onStart, before a result arrives) gives way.
        splashTimer?.cancel()
        // The timer gets the total duration, this activity and the capped show time wrapped in a
        // LongHolder.
        splashTimer = SplashCountDownTimer(time, this, showTime).also {
            it.start()
        }
    }

    /**
     * Returning from any activity started for a result restarts the countdown from its full
     * length.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        startSplashTimer()
    }

    /**
     * Listeners, animation and child views are detached before super.onDestroy so that the video
     * view and loading view no longer reference this activity.
     */
    override fun onDestroy() {
        splashViews?.let {
            it.loadingView?.clearAnimation()
            it.loadingView = null
            it.videoView.stopPlayback()
            it.videoView.setOnPreparedListener(null)
            it.videoView.setOnInfoListener(null)
            it.videoView.foreground = null
            it.splashLayout?.removeAllViews()
        }
        splashViews = null
        super.onDestroy()
        // Guarded by the same flag as the registration in onCreate, and uses the same lazy
        // instances.
        if (PaintingApplication.listenPreferences) {
            (preferences.value as SharedPreferences).unregisterOnSharedPreferenceChangeListener(
                preferenceListener.value as SharedPreferences.OnSharedPreferenceChangeListener
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so intent data is handled again each time the activity becomes
        // visible. Any data URI without a bonus query parameter is reported to CrashReporter as an
        // invalid deep link.
        intent?.dataString?.let { url ->
            Uri.parse(url).also { u ->
                val bonusTaskId = u.getQueryParameter("bonus")
                if (bonusTaskId != null) {
                    // The stored default task list key is cleared and the bonus id is kept in
                    // HostFragment's static fields before the task is loaded.
                    AppHelper.putStringPrefWithContext(
                        this,
                        "prefDisposableDefaultTaskListKey",
                        ""
                    )

                    HostFragment.bonusDeepLink = true
                    HostFragment.bonusTaskId = bonusTaskId
                    // The task for this id is fetched on RxSchedulers.background, and the result
                    // is delivered on the main thread to RemoteConfigValue, which gets the same
                    // id.
                    ObservableSubscriber(
                        ResultSourceSingle(FolderImagesOrBonusTask(bonusTaskId, 2), 0).subscribeOn(RxSchedulers.background),
                        MainThreadScheduler.get(),
                        0
                    ).subscribe(RemoteConfigValue(bonusTaskId, 0))
                } else {
                    CrashReporter.report(Exception("DeepLink invalid : $u"))
                    i0.q("DeepLink", "DeepLink invalid : $u")
                }
            }
        }

        // Started after the deep link is handled; a countdown left from an earlier start is
        // cancelled inside.
        startSplashTimer()
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown while the splash is hidden; the next onStart creates a new one.
        splashTimer?.cancel()
        splashTimer = null
    }

    companion object {
        // 定义静态的 SingularLinkHandler
        val singularLinkHandler = SdkCallbacks(26)

        /**
         * Copies every extra of the splash intent to ShowFullScreenAdActivity and finishes the
         * splash. When key_end_and_finish is present, it is set again as boolean true, whatever
         * value it arrived with.
         */
        @JvmStatic
        fun openFullScreenAd(splashActivity: SplashActivity) {
            if (splashActivity.intent.hasExtra("key_end_and_finish")) {
                splashActivity.startActivity(
                    Intent(
                        splashActivity,
                        ShowFullScreenAdActivity::class.java
                    ).putExtras(splashActivity.intent)
                        .putExtra("key_end_and_finish", true)
                )
            } else {
                splashActivity.startActivity(
                    Intent(
                        splashActivity,
                        ShowFullScreenAdActivity::class.java
                    ).putExtras(splashActivity.intent)
                )
            }
            splashActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as? PaintingApplication)?.takeIf {
            // When the application already counts started activities, the splash UI is skipped.
            // navigateToTaskList calls finish() inside onCreate, so Android goes straight to
            // onDestroy without onStart.
            it.startedActivities > 0
        }?.let {
            navigateToTaskList()
            return
        }
        // Check if this is a widget launch
        widgetId = intent.getIntExtra("widget_id", 0)

        // AppStartup.initialize runs synchronously first. The IO task is tied to lifecycleScope
        // and is cancelled with the activity, while the appScope task below runs on the
        // application's scope.
        AppStartup.initialize()
        lifecycleScope.launch(Dispatchers.IO, block = SplashStartupTask(this))

        if ((application as? PaintingApplication) != null) {
            // Set only when the application object is a PaintingApplication.
            GlobalConfig.enabled = true
            GlobalConfig.handler = ConfigHandler()
        }
        ShimmerSwitch.enabled = !PaintingApplication.shimmerDisabled

        (application as? PaintingApplication)?.appScope()?.launch(block = SplashAppScopeTask(this))

        // The layout must be set before the findViewById calls below.
        setContentView(LayoutRes.activity_splash)
        if (RemoteConfig.enableSkin) {
            SkinManager.instance.loadSkin()
        }

        splashViews = UnlockDataSource()
        splashViews?.splashLayout = findViewById<ConstraintLayout>(IdRes.v_splash_layout)
        splashViews?.loadingView = findViewById<View>(IdRes.iv_loading).also {
            if (it != null) {
                // Scales between 80% and 105% around the view's centre in 500 ms and reverses
                // forever, so one full pulse takes 1000 ms; onDestroy clears it.
                val scaleAnimation: Animation = ScaleAnimation(
                    0.8f, 1.05f, 0.8f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.setDuration(500)
                scaleAnimation.repeatMode = Animation.REVERSE
                scaleAnimation.repeatCount = Animation.INFINITE
                it.startAnimation(scaleAnimation)
            }
        }
        splashViews?.videoView = findViewById<VideoView>(IdRes.vv_splash).also {
            // Builds an android.resource URI from the package name and the raw id of the splash
            // video. The prepared and info listeners set here are removed in onDestroy.
            val uri = Uri.parse("android.resource://" + packageName + "/" + RawRes.splash_anim)
            it.setVideoURI(uri)
            it.setOnPreparedListener(SplashVideoPreparedListener(it, 0))
            it.setOnInfoListener(VideoInfoListener(it, 1))
        }

        // Written on every onCreate that gets past the early return above.
        AppHelper.putLongPrefWithContext(
            this,
            "prefAppLastLaunchTimestamp",
            System.currentTimeMillis()
        )

        // loading is set before subscribing, so a later onCreate does not start a second load
        // while one runs. Nothing is loaded when the cache is empty.
        if (ResCache.items.size != 0 && !ResCache.loading) {
            ResCache.loading = true

            ObservableSubscriber(
                ResultSourceSingle(MultiCallback(this, 1), 0).subscribeOn(RxSchedulers.background),
                MainThreadScheduler.get(),
                0
            ).subscribe(MultiCallback(null, 19))
        }

        // Both observers are bound to this activity's lifecycle, so LiveData delivers to them only
        // while it is at least started.
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        mBillingViewModel.billingState.observe(this, ObserverAdapter(11, BillingStateHandler(this, 0)))
        mBillingViewModel.billingEvent.observe(this, ObserverAdapter(11, BillingStateHandler(this, 1)))

        if (RemoteConfig.enableSingular) {
            // Singular SDK initialization with your API Key and Secret
            var config =
                SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_API_SECRET")
                    .withLoggingEnabled()
                    .withLogLevel(1) // 1: Warn
                    .withFacebookAppId(
                        getString(
                            StringRes.facebook_app_id
                        )
                    )
                    .withSingularLink(intent, singularLinkHandler)

            // A failing Singular.init is logged and reported without stopping onCreate, and the
            // Firebase app instance id request still runs.
            try {
                Singular.init(application, config)
            } catch (e: Exception) {
                Log.e("Singular", "SDK initialization failed: ${e.message}")
                CrashReporter.report(e)
            }
            FirebaseAnalytics.getInstance(this).appInstanceId
                .addOnCompleteListener(AppInstanceIdListener())
        }

        // Both network and list_key extras are required. delay defaults to 0, and nothing is
        // launched when the parsed network is empty.
        intent.getStringExtra("network")?.let { networkKey ->
            intent.getStringExtra("list_key")?.let { listSelectionKey ->
                val delayMillis = intent.getIntExtra("delay", 0)
                val network = DialogHelper.parseNetwork(networkKey)
                if (network.isNotEmpty()) {
                    // Runs in its own scope with a SupervisorJob on the main dispatcher, so it is
                    // not cancelled when this activity is destroyed.
                    CoroutineScope(SupervisorJob()).launch(
                        Dispatchers.Main,
                        block = DelayedListLauncher(delayMillis, this, network, listSelectionKey)
                    )
                }
            }
        }

        // Registration comes last in onCreate; onDestroy unregisters the same listener under the
        // same flag.
        if (PaintingApplication.listenPreferences) {
            (preferences.value as SharedPreferences).registerOnSharedPreferenceChangeListener(
                preferenceListener.value as SharedPreferences.OnSharedPreferenceChangeListener
            )
        }
    }

    /**
     * Every touch is passed to DetectTouchUtils with the given package string before normal
     * dispatch; the returned result comes only from super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev)
        return super.dispatchTouchEvent(ev)
    }
}
