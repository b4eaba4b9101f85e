/*
 * Builds or fetches one value per call to invoke(), chosen by the kind given at construction, and
 * casts target to the type that branch expects. Kinds 0 to 14 each have their own branch, and any
 * other kind falls through to the descriptor resolution at the end. Kinds 1 and 9 go through
 * runAction and return Unit. Kinds 7 and 8 go through createInfo. A target of the wrong type for
 * its kind fails with a ClassCastException, except in kind 5.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.graphics.RectF
import com.bluelinelabs.logansquare.LoganSquare
import com.moloco.sdk.internal.publisher.i0
import com.norsalix.art.model.CheckInRewardInfo
import com.norsalix.art.view.ProgressImageView
import com.tonyodev.fetch2.database.DownloadInfo
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONObject

// Shared lambda body; `kind` selects which action invoke() performs on `target`.
class CheckInRewardInitializer(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return run {
                    // The animator is only configured here, not started: it runs once from 0 to 1
                    // over 300 ms after a 1000 ms start delay.
                    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    val style = target as NativeAdStyle
                    animator.addUpdateListener(AnimatorUpdateHandler(style, 8))
                    animator.setRepeatCount(0)
                    animator.setStartDelay(1000L)
                    animator.setDuration(300)
                    return@run animator
                }
            }
            1 -> {
                return run {
                    runAction()
                }
            }
            2 -> {
                return run {
                    val target = target as NewsViewModel
                    // A missing preference falls back to "[]", so the parse yields an empty list
                    // rather than failing.
                    val listAsString = AppHelper.getStringPrefWithContext(
                        target.getApplication(), "prefNewsGetRewardList"
                    ) ?: "[]"
                    val listNews = LoganSquare.parseList(listAsString, String::class.java) as ArrayList<String?>
                    return@run listNews
                }
            }
            3 -> {
                return run {
                    val target = target as ProgressImageView
                    val centerX = target.width / 2.0f
                    val centerY = target.height / 2.0f
                    // The rectangle is a square centred on the view. For example, with a 200 by
                    // 100 view and a radius of 50 from fitRadius, it spans (50, 0) to (150, 100).
                    val radius = ScreenUtils.fitRadius(centerX, centerY)
                    return@run RectF(
                        centerX - radius, centerY - radius, centerX + radius, centerY + radius
                    )
                }
            }
            4 -> {
                return run {
                    val target = target as CheckInViewModel
                    val checkInData = AppHelper.getStringPrefWithContext(
                        target.application, "prefRunningCheckInData"
                    ) ?: ""
                    // Both a missing and an empty preference give a fresh CheckInRewardInfo, so
                    // LoganSquare never parses an empty string.
                    val dataCheckInToday = if (checkInData.isEmpty()) {
                        CheckInRewardInfo()
                    } else {
                        LoganSquare.parse(checkInData, CheckInRewardInfo::class.java)
                    }
                    return@run dataCheckInToday
                }
            }
            5 -> {
                return run {
                    // The target cast is inside the try, so a wrong target type is also reported
                    // and turned into an empty JSONObject, like a missing "new_user" or "old_user"
                    // key or malformed config JSON.
                    try {
                        if ((target as GuideDialogConfig).isNewUser()) {
                            val config = AppHelper.getInstance()
                            JSONObject(
                                config.getString(
                                    "event_guidedialog_show",
                                    config.defaults["event_guidedialog_show"] as String
                                )
                            ).getJSONObject(
                                "new_user"
                            )
                        } else {
                            val config = AppHelper.getInstance()
                            JSONObject(
                                config.getString(
                                    "event_guidedialog_show",
                                    config.defaults["event_guidedialog_show"] as String
                                )
                            ).getJSONObject(
                                "old_user"
                            )
                        }
                    } catch (e: Exception) {
                        CrashReporter.report(e)
                        JSONObject()
                    }
                }
            }
            6 -> {
                return run {
                    val target = target as ThemeRequest
                    val themeId = target.themeId
                    val cache = TaskListCache.holders
                    // One holder is kept per themeId in the shared cache. A cached holder is
                    // refreshed with false before its liveData is returned. A new holder is stored
                    // so that later calls reuse it, and it is not refreshed here.
                    var holder = cache[themeId]
                    if (holder != null) {
                        holder.refresh(false)
                        return@run holder.liveData
                    } else {
                        holder = ThemeLiveHolder(themeId)
                        cache[themeId] = holder
                        return@run holder.liveData
                    }
                }
            }
            7 -> {
                return run {
                    return@run createInfo()
                }
            }
            8 -> {
                return run {
                    return@run createInfo()
                }
            }
            9 -> {
                return run {
                    runAction()
                }
            }
            10 -> {
                return run {
                    val target = target as ScopeConfig
                    // Later context elements replace earlier ones with the same key. So a Job
                    // inside target.context would override the SupervisorJob, and the trailing
                    // name always wins. For example, a name of "sync" gives "sync-context".
                    return@run (SupervisorJob(null) + CoroutineElement(1) + target.context) + CoroutineName(
                        "${target.name}-context"
                    )
                }
            }
            11 -> {
                return run {
                    val target = target as ValueHolder
                    return@run target.value
                }
            }
            12 -> {
                return run {
                    val target = target as Array<Any?>
                    // toList returns a new list, so later changes to the array do not reach the
                    // result.
                    return@run target.toList()
                }
            }
            13 -> {
                return run {
                    // Returns the target itself, unchanged.
                    return@run target
                }
            }
            14 -> {
                return run {
                    val target = target as PolymorphicContext
                    // The descriptor is given the serial name "kotlinx.serialization.Polymorphic"
                    // and is paired with the target's base class.
                    return@run ClassBoundDescriptor(
                        SuspendHelper.buildDescriptor(
                            "kotlinx.serialization.Polymorphic",
                            PrimaryInstances.SECOND, emptyArray<SerialDescriptor>(),
                            PolymorphicBuilderAction(
                                target, 20
                            ),
                        ), target.baseClass
                    )
                }
            }
        }
        // This path is reached only for a kind outside 0 to 14.
        return run {
            val target = target as BuiltDescriptor
            DimensionUtils.resolve(target, target.parameters)
        }
    }

    /**
     * Kinds 1 and 9 share this method. Any kind other than 1 treats the target as a
     * VideoPositionProbe.
     */
    fun runAction() {
        when (kind) {
            1 -> {
                (target as MarkerController).execute()
            }
            else -> {
                val probe = target as VideoPositionProbe
                // All four checks must pass: an elapsed time of exactly 500 ms still skips the
                // update, as does a paused or released probe or a controller that is not playing.
                if (!probe.isPaused && !probe.isReleased && probe.controller.isPlaying() && probe.elapsedMillis > 500L) {
                    probe.update()
                }
            }
        }
    }

    /**
     * Kind 7 reads from a DownloadRequestHolder, and every other kind, including 8, reads from a
     * DownloadBundle. Otherwise both branches do the same thing: they take a new DownloadInfo from
     * the manager's database and pass it with the download to i0.G. A null manager throws on the
     * !! before anything is created.
     */
    fun createInfo(): DownloadInfo {
        return when (kind) {
            7 -> {
                val holder = target as DownloadRequestHolder
                val download = holder.download
                val downloadInfo = holder.manager!!.delegate.handler.database.newDownloadInfo()
                i0.G(download, downloadInfo)
                downloadInfo
            }
            else -> {
                val bundle = target as DownloadBundle
                val download = bundle.download
                val downloadInfo = bundle.manager!!.delegate.handler.database.newDownloadInfo()
                i0.G(download, downloadInfo)
                downloadInfo
            }
        }
    }
}
