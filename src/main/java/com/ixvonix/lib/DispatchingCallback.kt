/*
 * A single Function1 implementation serves many unrelated behaviours: the constructor pairs a
 * target object with an integer kind, and invoke casts both the target and the argument to the
 * types that kind expects. Some kinds are handled inline, while groups of kinds go to helper
 * methods that branch on kind again. A target or argument of the wrong type fails with a
 * ClassCastException at the cast. Most kinds return Unit, but kinds 1 and 28 return a Boolean
 * comparison and kind 8 returns another call's result.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.moloco.sdk.internal.MolocoLogger
import com.norsalix.art.activity.CrashListActivity
import com.norsalix.art.activity.QuestionnaireActivity
import com.norsalix.art.activity.TaskFinishGreetActivity
import com.norsalix.art.model.EventAllItemList
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.PaintBuckInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.tasklist.LibraryTaskData
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

// One callback class shared by several call sites; kind selects what a call does.
class DispatchingCallback(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kind 5 takes the first branch, and every other kind takes the second, which through invoke
     * means kind 6. Both branches set the same exception policy, ten retries and the default
     * delay. They differ only in the constant given to BackoffPolicy and in how target is cast and
     * paired with 2 or 3 in RetryHook.
     */
    fun configureRetry(config: RetryConfig) {
        when (kind) {
            5 -> {
                config.responsePolicy = BackoffPolicy(
                    true,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c.e
                )
                config.exceptionPolicy = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g(
                    true,
                    1
                )
                config.maxRetries = 10
                config.delayPolicy = DefaultDelay.INSTANCE
                config.requestHook = RetryHook(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f,
                    2
                )
            }

            else -> {
                config.responsePolicy = BackoffPolicy(
                    true,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h.e
                )
                config.exceptionPolicy = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g(
                    true,
                    1
                )
                config.maxRetries = 10
                config.delayPolicy = DefaultDelay.INSTANCE
                config.requestHook = RetryHook(target as CallbackTarget, 3)
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Only sets the flag on the target; the argument is ignored.
            0 -> {
                (target as RetryState).ioErrorOccurred = true
                return Unit
            }

            1 -> {
                val response = value as ResponseHolder
                // Returns true only when the response key equals the target under equals.
                return (response.key == target as ExpectedValue)
            }

            2, 3 -> {
                // Kinds 2 and 3 cast the argument the same way and differ only in the receiver
                // that gets it.
                val button = value as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                when (kind) {
                    2 -> (target as com.moloco.sdk.internal.publisher.s0).r.a(button)
                    else -> (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.t).a(button)
                }
                return Unit
            }

            4 -> {
                val headers = value as HeaderBuilder
                (target as com.moloco.sdk.internal.services.bidtoken.f).let {
                    BidHeaders.appendHeaders(headers, "3.9.0", it.c.b, null)
                }
                return Unit
            }

            5, 6 -> {
                configureRetry(value as RetryConfig)
                return Unit
            }

            7 -> {
                // With a null listener the safe call skips the whole expression, so the error is
                // never mapped.
                val error = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n1).adShowListener
                    ?.c(ErrorMapper.toShowError(error))
                return Unit
            }

            8 -> {
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e0.b(value as List<String>)
            }

            9 -> {
                val error = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h).let {
                    it.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d(error))
                }
                return Unit
            }

            10 -> {
                val timer = (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j).x
                if (value as Boolean) {
                    // The remaining time is held as an unsigned value
                    if (Integer.compareUnsigned(timer.f, 0) > 0) {
                        timer.a(timer.f.toLong() and 0xffffffffL)
                    }
                } else {
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    // When that field is null, nothing is cancelled after the log line.
                    timer.e?.cancel(null)
                }
                return Unit
            }

            11 -> {
                val scope = value as DrawScope
                (target as ImageBitmap).let { image ->
                    val ox: Float = image.width.toFloat()
                    val oy: Float = image.height.toFloat()
                    val width: Float = scope.size.width
                    val height: Float = scope.size.height

                    // Tile the image over the whole canvas
                    var x: Float = 0f
                    // Columns step by the image width and rows by its height, starting at the
                    // origin. For a 100x50 image on a 250x120 canvas, x takes 0, 100 and 200 and y
                    // takes 0, 50 and 100, so nine copies are drawn and the last row and column
                    // extend past the canvas edge.
                    while (x < width) {
                        var y: Float = 0f
                        while (y < height) {
                            scope.drawImage(
                                image,
                                Offset(x, y)
                            )
                            y += oy
                        }
                        x += ox
                    }
                }
                return Unit
            }

            12 -> {
                val bitmap = value as Bitmap
                (target as Activity).let { c ->
                    MediaStore.Images.Media.insertImage(
                        (c as AppCompatActivity).getContentResolver(),
                        bitmap,
                        "Badge event",
                        c.getString(R.string.app_name)
                    )
                    // The follow-up task is posted to the UI thread only after insertImage has
                    // returned.
                    c.runOnUiThread(ActivityTask(c, 1))
                }
                return Unit
            }

            13, 14, 18, 20, 21, 22, 23, 24 -> {
                // Each of these kinds has its own branch in onClick.
                onClick(value as View)
                return Unit
            }

            15 -> {
                (target as TaskFinishGreetActivity).let {
                    // The model view is stopped before the activity finishes.
                    it.modelView.stop()
                    it.finish()
                }
                return Unit
            }

            16, 17 -> {
                // Kind 16 shows unobtained badges and kind 17 shows obtained ones.
                onBadgeListChanged(value as List<BadgeInfo>)
                return Unit
            }

            19, 25 -> {
                // Kind 19 fills the event list and kind 25 loads the puzzle preview.
                onEventDataLoaded(value as ResourceState<*>)
                return Unit
            }

            27 -> {
                (target as ToggleHolder).listener?.invoke(value as Boolean)
                return Unit
            }

            28 -> {
                // Two entries count as equal by id alone, whatever their other fields hold.
                return ((value as PaintBuckInfo).id == (target as PaintBuckInfo).id)
            }

            else -> {
                // Covers kind 26 and every unlisted kind. The flag is checked first and set only
                // after update, so each NamespaceLock triggers the holder update with its current
                // value and true once, on its first call.
                val namespaceLock = value as NamespaceLock
                if (!namespaceLock.initialized) {
                    (target as LockHolder).let {
                        it.update(it.get(), true)
                    }
                    namespaceLock.initialized = true
                }
                return Unit
            }
        }
    }

    /**
     * Kind 16 keeps badges not yet obtained, and any other kind keeps obtained ones sorted with
     * SortComparator(9). An empty result hides the loading view and the list and shows the no-data
     * view. Otherwise the list is shown and the adapter items are replaced wholesale before a full
     * refresh.
     */
    fun onBadgeListChanged(badgeInfoList: List<BadgeInfo>) {
        when (kind) {
            16 -> {
                val list = badgeInfoList.filter {
                    !it.isObtained()
                }

                if (list.size == 0) {
                    (target as BadgeView).let {
                        it.loadingView.visibility = View.GONE
                        it.rvList.visibility = View.GONE
                        it.noDataView.visibility = View.VISIBLE
                    }
                } else {
                    (target as BadgeView).let {
                        it.loadingView.visibility = View.GONE
                        it.showList()
                        val adapter = it.adapter
                        adapter.items = list
                        adapter.notifyDataSetChanged()
                    }
                }

                (target as BadgeView).let {
                    // Runs after the views are updated and marks each listed badge key as shown;
                    // an empty list marks nothing.
                    list.forEach { badgeInfo ->
                        it.badgeListViewModel.let {
                            BadgeUtils.markShown(badgeInfo.key)
                        }
                    }
                }
            }

            else -> {
                val list = badgeInfoList.filter {
                    it.isObtained()
                }
                val new = ListUtils.sortedWith(SortComparator(9), list)
                if (new.size == 0) {
                    (target as EmptyView).let {
                        it.loadingView.visibility = View.GONE
                        it.rvList.visibility = View.GONE
                        it.noDataView.visibility = View.VISIBLE
                    }
                } else {
                    (target as EmptyView).let {
                        it.loadingView.visibility = View.GONE
                        it.showList()
                        val adapter = it.adapter
                        adapter.items = new
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Through invoke, kinds 13, 14, 18 and 20 to 24 each have their own branch, so the final
     * branch is reached only when onClick is called directly with another kind.
     */
    fun onClick(v: View) {
        when (kind) {
            13 -> (target as CrashListActivity).finish()
            14 -> (target as QuestionnaireActivity).finish()
            18 -> {
                EventParams.report("button", "close", "Bonus_ClaimDialog_onClick")
                (target as RewardDialog).let {
                    // The preference defaults to true, so only the first close opens the task
                    // list. The flag is cleared before navigating, so every later close just
                    // dismisses the dialog.
                    if (AppHelper.getBooleanPref("preFirstCloseBonusRewardDialog", true)) {
                        AppHelper.putBooleanPref("preFirstCloseBonusRewardDialog", false)
                        startActivitySafely(
                            it,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion.taskListIntent(
                                v.context,
                                MainDispatcher.shared,
                                null,
                                12
                            )
                        )
                        // The task list is started before the dialog is dismissed. The host
                        // activity is then finished only if the dialog is still attached to one.
                        it.dismissAllowingStateLoss()
                        it.activity?.finish()
                    } else {
                        it.dismissAllowingStateLoss()
                    }
                }
            }

            20 -> (target as PromptDialog).dismissAllowingStateLoss()
            21 -> (target as InfoDialog).dismissAllowingStateLoss()
            22 -> (target as ShopDialog).dismissAllowingStateLoss()
            23 -> (target as RewardDialogFragment).dismissAllowingStateLoss()
            24 -> (target as ClaimDialog).dismissAllowingStateLoss()
            else -> (target as HintDialog).hide()
        }
    }

    /**
     * Kind 19 updates the event list and any other kind, 25 through invoke, handles puzzle data.
     * Both cast the state's data to a nullable type, so null data changes nothing.
     */
    fun onEventDataLoaded(it: ResourceState<*>) {
        when (kind) {
            19 -> {
                val allItems = it.data as EventAllItemList?
                allItems?.eventItemList?.let { items ->
                    val list = ArrayList<EventItem>()
                    // A placeholder with id invalid_id always heads the list, so the adapter gets
                    // one more item than was loaded; for example, three loaded events give four
                    // items. A null item list leaves the adapter untouched.
                    list.add(
                        EventItem("invalid_id", -2)
                    )
                    list.addAll(items)
                    (target as EventListHolder).eventAdapter?.updateItems(list)
                }
            }

            else -> {
                (target as PuzzleHolder).let { puzzleHolder ->
                    if (puzzleHolder.isActive) {
                        // Nothing loads while the holder is inactive. Otherwise the first task in
                        // resList is loaded into previewView with Glide. A null list, a null
                        // result from firstOrNull or a missing view skips the load.
                        val puzzleInfo = it.data as PuzzleEventInfo?
                        puzzleInfo?.resList?.let { tasks ->
                            (ListUtils.firstOrNull(tasks) as PaintingTaskBrief?)?.let { task ->
                                puzzleHolder.previewView?.let { imageView ->
                                    Glide.with(imageView)
                                        .load(task.getPreview(false, false))
                                        .into(imageView)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Logs the call and reports the intent for brand-safety checks before starting it.
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns right after the log line, so nothing is reported or started.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }
}
