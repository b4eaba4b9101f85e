/*
 * Runs the app's startup sequence for a PaintingApplication. It first decides whether this launch
 * is a first install, an upgrade or neither, using the stored version code. It then sets the
 * low-device and ad-skip flags from hardware lists, heap limit, RAM and debug prefs, and those
 * flags feed the ad setup that follows, so the device check must finish before AdSettings and
 * initAdSdk are touched. It also starts the Facebook SDK and the deferred link lookup and fills
 * the event report. After a five-second suspension it resets guide prefs, refreshes country data
 * and may start push scheduling. Its results land in shared static fields on PaintingApplication,
 * GlobalState, AdSettings and AppStrings rather than being returned.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.EventReportActivity
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.VipCouponList
import com.norsalix.art.worker.LocalPushWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds only the application reference; every flag it produces is written to shared static state,
 * so later code reads the outcome from those fields, not from this object.
 */
class StartupCoroutine(private val app: PaintingApplication) {
    /**
     * Must be called from a coroutine because of the delay near the end; the steps before that
     * delay run at once, the rest five seconds later on the same coroutine.
     */
    suspend fun run() {
        // A stored version code of 0 marks a first install; the block below never writes that key,
        // so the read after it still sees 0.
        PaintingApplication.isFirstInstall = (com.facebook.appevents.AppRequests.getIntPref("paint_app_version_code") == 0)
        if (PaintingApplication.isFirstInstall) {
            PaintingApplication.installTime = System.currentTimeMillis()
            LegacyPrefs.put("paint_app_install_version_code", 15, AppHelper.getPrefs())
            LegacyPrefs.put("paint_app_install_time", PaintingApplication.installTime, AppHelper.getPrefs())
            LegacyPrefs.put(
                "paint_current_version_install_time",
                PaintingApplication.installTime,
                AppHelper.getPrefs(),
            )

            HalloweenPromotionActivity.isShowing = true

            if (RemoteConfig.doubleHints) {
                AppHelper.putBooleanPrefCompat(app, "prefShowDoubleHints", true)
            }
        }

        // On first install this is still 0, so the check below writes 15 and sets isUpgrade false;
        // a stored 12 gets 15 written and isUpgrade true; a stored 15 or higher leaves isUpgrade
        // unchanged.
        val lastVersionCode = com.facebook.appevents.AppRequests.getIntPref("paint_app_version_code")

        if (15 > lastVersionCode) {
            LegacyPrefs.put("paint_app_version_code", 15, AppHelper.getPrefs())
            PaintingApplication.isUpgrade = (lastVersionCode != 0)
        }

        if (PaintingApplication.isUpgrade) {
            Log.i("PaintingApp", "onUpgrade")
            app.analytics().setUserProperty("country", CountryUtils.getCountry())
            if (RemoteConfig.doubleHints) {
                AppHelper.putBooleanPrefCompat(app, "prefShowDoubleHints", true)
            }

            // UpgradeCoroutine runs concurrently on the app scope's IO dispatcher, so the
            // install-time write below and the rest of startup do not wait for it.
            app.appScope().launch(Dispatchers.IO) {
                UpgradeCoroutine(lastVersionCode, app).run()
            }
            LegacyPrefs.put("paint_current_version_install_time", System.currentTimeMillis(), AppHelper.getPrefs())
        }

        // A stored true pref enables the list regardless of remote config.
        if (AppHelper.getBooleanPrefWithContext(app, "prefShowRecommendList", false)) {
            PaintingApplication.enableRecommendList = true
        } else {
            // The remote flag alone is not enough; the AppCompanion.hoursSinceInstall() check must also reach 24.
            PaintingApplication.enableRecommendList = (RemoteConfig.showRecommendListInFinishActivity && AppCompanion.hoursSinceInstall() >= 24)
        }

        val applicationContext = app.applicationContext
        val facebookAppId = app.getString(StringRes.facebook_app_id)
        val deferredLinkHandler = DeferredLinkHandler(app)
        FacebookSdk.sdkInitialize(applicationContext.applicationContext)
        // Deferred app link data is requested only when the configured app id is non-blank;
        // results go to the DeferredLinkHandler created above.
        if (!facebookAppId.isBlank()) {
            AppLinkData.fetchDeferredAppLinkData(applicationContext, DeferredAppLinkCallback(deferredLinkHandler))
        }

        val tagContext = app.applicationContext
        // Each key is looked up while holding the cache lock; a null result leaves any entry
        // already cached for that key untouched.
        for (logTag in AdLogTags.keys) {
            synchronized(AdLogTags.cache) {
                val value = com.facebook.appevents.AppRequests.getLogTagName(tagContext, logTag)
                if (value != null) {
                    AdLogTags.cache[logTag] = value
                }
            }
        }

        // Device codenames checked against Build.DEVICE only when total RAM is at most 1 GB, and a
        // match there sets only skipMaxAd.
        val lowDevices = arrayListOf(
            "HWDRA-MG",
            "HWBG2",
            "Multilaser_E",
            "Multilaser_E_Lite",
            "ML-JI22-M7SQC_Plus",
            "ML-JI07-M7S-LITE",
            "pettyl",
            "j4corelte",
            "tiare",
            "mmh6lm",
            "A7_WF", "fortuna3gdtv", "fortunalte", "titan_udstv"
        )

        // A case-insensitive match against Build.DEVICE sets both skipMaxAd and isLowDevice before
        // any memory check runs.
        val skipMaxDevices = arrayListOf(
            "HWDRA-MG",
            "HWBG2",
            "pokerp",
            "pettyl",
            "ali",
            "ali_n",
            "fiji",
            "aljeter",
            "jeter",
            "aljeter_n",
            "channel",
            "albus",
            "potter",
            "potter_nt",
            "potter_n",
            "sanders",
            "sanders_n",
            "sanders_nt",
            "montana",
            "montana_n",
            "titan_udstv",
            "titan_umts",
            "titan_umtsds",
            "falcon_cdma",
            "falcon_umts",
            "falcon_umtsds",
            "addison",
            "ahannah",
            "hannah",
            "rhannah",
            "VLE5",
            "VLE5A",
            "tiare",
            "NE1",
            "Multilaser_E",
            "Multilaser_E_Lite",
            "ML-TI-MS40G",

            "j4corelte",
            "fortuna3g",
            "fortuna3gdtv",
            "fortunalte",
            "fortunave3g",
            "grandprimevelteltn",
            "grandprimeve3g",
            "grandprimeve3gdtv",
            "bali",
            "IRM_sprout",
            "blackjack",
            "B130DL",
            "B131DL",
            "Z6252",
            "Z6251",
            "AKT",
            "Apollo_8_4G_TMO",
            "austin",
            "ellis",
            "M0176_ND",
            "DKT",
            "SV55216",
            "Jupiter",
            "Bangkok_TF",
            "tonga",
            "Stratus_C7",
            "Luna_8_4G_TMO",
            "100071485",
            "Bee_One",
            "A56",
            "B160V",
            "HNALT-Q1",
            "HPPL63A",
            "S22FLIP",
            "ZG65_Pro",
        )

        // Matched as substrings of the lowercased Build.HARDWARE, so an entry also matches any
        // longer chip name that contains it.
        val lowProcessors = listOf(
            "mt673",
            "mt675",
            "mt6761",
            "mt6762",
            "mt6763",
            "mt6765",
            "mt6795",
            "mt8161",
            "mt8163",
            "mt8165",
            "mt8168",
            "mt8732",
            "mt8735",
            "mt8752",
            "mt8765",
            "mt8766",
            "mt8768",
            "a133",

            "rk3328",
            "rk3368",
            "rk3562",
            "rk3566",

            "7570",
            "7578",
            "7580",
            "7870",
            "7880",

            "msm8917",
            "msm8937",
            "sdm429",
            "sdm439",

            "kirin659",
            "hi6250",
        )

        // any stops at the first match; its Boolean result is discarded, so the flags are the only
        // effect.
        skipMaxDevices.any {
            if (it.equals(Build.DEVICE, true)) {
                PaintingApplication.skipMaxAd = true
                PaintingApplication.isLowDevice = true
                return@any true
            }
            false
        }

        // 机型检测
        kotlin.run deviceCheck@{
            // Stays "NaN" if the activity manager is unavailable or any step below throws, and
            // that label is still reported to analytics.
            var memSuffix = "NaN"
            try {
                val buildHardware = Build.HARDWARE

                // 处理器检测
                val strHardware = buildHardware.lowercase()
                val isLowProcessor = lowProcessors.any {
                    strHardware.contains(it, false)
                }

                // The three tests are alternatives: only when both the chip test and the model
                // test miss is the device score combined with the heap limit.
                if (isLowProcessor) {
                    PaintingApplication.isLowDevice = true
                } else if (Build.MODEL == "SM-T510" || Build.MODEL.contains("TCL", true)) {
                    PaintingApplication.isLowDevice = true
                } else {
                    val deviceScore = DeviceUtils.getDeviceScore(app)
                    // maxMemory is the VM heap limit in megabytes; a 256 MB limit with a score of
                    // 700 marks the device low, while a 512 MB limit does not, whatever the score.
                    val totalMem = Runtime.getRuntime().maxMemory() / 1024L / 1024L
                    if (deviceScore <= 770 && totalMem <= 384L) {
                        PaintingApplication.isLowDevice = true
                    }
                }

                val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                if (activityManager != null) {
                    val outInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(outInfo)
                    PaintingApplication.totalMemoryGb =
                        (outInfo.totalMem.toFloat()) / 1024 / 1024 / 1024
                    com.moloco.sdk.internal.publisher.i0.o("PaintingApp", "totalMem " + PaintingApplication.totalMemoryGb)
                    // This can only raise the flag; at most 2 GB of RAM or a low-RAM device is low
                    // regardless of processor or score.
                    if (PaintingApplication.totalMemoryGb <= 2 || activityManager.isLowRamDevice) {
                        PaintingApplication.isLowDevice = true
                    }
                    // A stored prefForceLowDevice replaces every earlier decision, including a
                    // skipMaxDevices match, with the pref's value in either direction.
                    if (AppHelper.getPrefs().contains("prefForceLowDevice")) {
                        PaintingApplication.isLowDevice = AppHelper.getBooleanPrefWithContext(
                            app.applicationContext, "prefForceLowDevice", false
                        )
                    }
                    // Skipped when skipMaxAd is already set by the earlier list.
                    if (PaintingApplication.totalMemoryGb <= 1 && !PaintingApplication.skipMaxAd) {
                        lowDevices.any {
                            if (it.equals(Build.DEVICE, true)) {
                                PaintingApplication.skipMaxAd = true
                                // a matched device ends the search
                                return@any true
                            }
                            false
                        }
                    }
                    // Like prefForceLowDevice, the mere presence of this pref overrides both list
                    // matches.
                    if (AppHelper.getPrefs().contains("prefForceSkipMaxAd")) {
                        PaintingApplication.skipMaxAd = AppHelper.getBooleanPrefWithContext(
                            app.applicationContext, "prefForceSkipMaxAd", false
                        )
                    }

                    // The first matching range wins, so shared endpoints fall into the lower
                    // bucket: exactly 1.5 gives "1_5G", 3.9 gives "4G", and exactly 4.0 gives "5G"
                    // because the "4G" range excludes 4.
                    memSuffix = when (PaintingApplication.totalMemoryGb) {
                        in 0f..1f -> "1G"
                        in 1f..1.5f -> "1_5G"
                        in 1.5f..2f -> "2G"
                        in 2f..2.5f -> "2_5G"
                        in 2.5f..3f -> "3G"
                        in 3f..3.5f -> "3_5G"
                        in 3.5f..<4f -> "4G"
                        in 4f..5f -> "5G"
                        else -> "BigThan5G"
                    }
                }
            } catch (e: Exception) {
                // Flags set before the exception keep their values; only the memory label is
                // reset.
                CrashReporter.report(e)
                memSuffix = "NaN"
            }

            // The label is sent both as a user property and as an event named after it, such as
            // "Mem_2G".
            app.analytics().setUserProperty("totalMemory", memSuffix)
            app.analytics().logEvent(null, "Mem_$memSuffix")

            // LowDevice_Yes or LowDevice_No is logged only on the first-install launch.
            if (PaintingApplication.isFirstInstall) {
                app.analytics().logEvent(null, "LowDevice_" + if (PaintingApplication.isLowDevice) "Yes" else "No")
            }
        }

        app.resources?.getString(StringRes.app_name)

        // Remote config here and the prefShowAdId pref at the end of run can each turn these debug
        // flags on; neither path turns them off.
        if (RemoteConfig.showAdIdToast) {
            CrashReporter.showAdId = true
            GlobalState.debugFlag = true
        }

        // When remote config disables ads, AdController is told before the ad settings below are
        // filled.
        GlobalState.enabled = RemoteConfig.ad_enable
        if (!GlobalState.enabled) {
            AdController.disableAds()
        }

        GlobalState.handler = LazyHandlers.handler
        AdSettings.writer = StartupWriterAppCoroutine(app)
        // Copies the final low-device result, so this must stay after the device check block.
        AdSettings.isLowPerformanceDevice = PaintingApplication.isLowDevice

        val remoteSettings = AppHelper.initInstance(app)
        // The cooldown default comes from the remote settings' defaults map and is passed as the
        // fallback for the same key; the Long result is narrowed to Int.
        val defaultCooldown = remoteSettings.defaults["ad_cooldown_time"] as Long
        AdSettings.adCadDownTime = remoteSettings.getLong(defaultCooldown, "ad_cooldown_time").toInt()

        // Ad SDK initialization is skipped for devices flagged by either list or by
        // prefForceSkipMaxAd.
        if (!PaintingApplication.skipMaxAd) {
            app.initAdSdk()
        }

        if (PaintingApplication.isFirstInstall) {
            Log.i("PaintingApp", "onFirstOpen")
        }

        // Whole days since install, truncated: 23 hours gives 0 and keeps the session label, 25
        // hours gives 1 and marks the session old.
        val dayNum = ((System.currentTimeMillis() - AppCompanion.getInstallTime()) / 86400000).toInt()
        if (dayNum > 0) {
            AppStrings.session = "old"
        }

        val eventReport = AppStrings.currentReport

        eventReport.setPackageName(app.packageName)
        eventReport.setCountry(CountryUtils.getCountry())
        eventReport.setVersion(15)
        AppStrings.reportDebugEnabled = AppHelper.getBooleanPrefWithContext(app, "prefEventReportToServer", false)

        // The event report activity is enabled only while the debug pref is true; DONT_KILL_APP
        // keeps the running process alive when its state changes.
        val cn = ComponentName(app, EventReportActivity::class.java)
        app.packageManager.setComponentEnabledSetting(
            cn,
            if (AppStrings.reportDebugEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        eventReport.setUid(PaintingApplication.companion.getVuid())

        // The application object itself is registered as the lifecycle callback.
        app.registerActivityLifecycleCallbacks(app)

        StartupHooks.loginCallback = com.facebook.login.FacebookLoginCallback(LoginHolder)

        // Suspends for five seconds; if the coroutine is cancelled meanwhile, delay throws and
        // none of the steps below run.
        delay(5000L)

        // From here on, guide and test prefs are overwritten on every launch, not just the first.
        AppHelper.putBooleanPref("prefShowCompleteInLibraryDoAbTest", false)

        val isAnimEffect = RemoteConfig.paintAnimEffect
        AppHelper.putBooleanPref("prefAnimEffectThumbnail", isAnimEffect)

        // default reset to not showing start paint guide
        AppHelper.putBooleanPrefCompat(app, "prefStartPaintGuideShown", false)
        // default reset to not showing paint guide
        AppHelper.putBooleanPrefCompat(app, "prefPaintGuideShown", false)
        // default reset to not showing hint guide
        AppHelper.putBooleanPrefCompat(app, "prefHintGuideShown", false)

        app.analytics().setUserProperty("country", CountryUtils.getCountry())

        // 记录安装时间
        if (!AppHelper.containsPref(app, "prefInstallTimestampMillis")) AppHelper.putLongPrefWithContext(app, "prefInstallTimestampMillis", System.currentTimeMillis())

        // 默认振动
        AppHelper.putBooleanPrefCompat(
            app,
            "prefFinishedVibration", RemoteConfig.vibrateDefaultValue
        )

        // The revenue flag and each tracking counter whose key resolves are reset to 0 on every
        // launch; keys that resolve to null are skipped.
        AppHelper.putBooleanPrefCompat(app, "prefReportedAccumulateMaxRevenue", false)
        TrackingKeys.keys.forEach {
            val trackingKey = TrackingKeys.resolve(it)
            if (trackingKey != null) AppHelper.putIntPref(0, trackingKey)
        }

        val country = CountryUtils.getCountry()
        CountryConfigHelper.countryList.contains(country)

        // The country list source runs on the background scheduler and its result is delivered on
        // the main thread to RemoteConfigValue for this country.
        val sourceObservable = ResultSourceSingle(CountryListSource(), 0).subscribeOn(RxSchedulers.background)
        val mainScheduler = MainThreadScheduler.get()
        ObservableSubscriber(sourceObservable, mainScheduler, 0).subscribe(RemoteConfigValue(country, 2))

        // The install timestamp is written only when missing, so on the very first launch this
        // difference is 0 hours and nothing is scheduled.
        val installTimestamp = AppHelper.getLongPref(app, "prefInstallTimestampMillis")
        val firstStartedHour = (System.currentTimeMillis() - installTimestamp) / 3600_000
        // Only a launch 24 to 47 whole hours after install schedules the push; 30 hours qualifies,
        // 48 does not.
        if (firstStartedHour in 24L..<48L) {
            PushScheduler.schedule(36)
        }

        VipCouponList.init()

        LazyHandlers.refresh(0f)

        if (RemoteConfig.enableEvent) {
            // A missing prefDebugCardEvent leaves the debug key empty rather than null.
            val debugCardEvent = AppHelper.getStringPrefWithContext(app, "prefDebugCardEvent")
            EventItem.debuggingCardEventKey = debugCardEvent ?: ""
            EventItem.debuggingAllPuzzleEvent = AppHelper.getBooleanPrefWithContext(app, "prefDebugAllPuzzleEvent", false)
        }

        // schedule local push worker
        val pushSettings = AppHelper.initInstance(app)
        // Any one of the four push types being enabled is enough, but only if no run has scheduled
        // the worker yet.
        if ((pushSettings.isLocalPushEnabled() || pushSettings.isDailyPushEnabled() ||
                pushSettings.isWeeklyPushEnabled() || pushSettings.isEventPushEnabled()) &&
            !LocalPushWorker.isScheduled
        ) {
            // The flag is set before launching, so a later run in the same process skips
            // scheduling; the new scope is separate from the app scope.
            LocalPushWorker.isScheduled = true
            CoroutineScope(SupervisorJob().plus(Dispatchers.IO)).launch {
                LocalPushCoroutine(app).run()
            }
        }

        if (AppHelper.getBooleanPrefWithContext(app.applicationContext, "prefShowAdId", false)) {
            CrashReporter.showAdId = true
            GlobalState.debugFlag = true
        }
    }
}
