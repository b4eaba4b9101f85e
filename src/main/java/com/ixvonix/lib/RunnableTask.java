/*
 * Runs one of many small UI and library callbacks on run(), chosen by the integer type given at
 * construction, with target and argument cast to whatever that case expects. Cases 0 to 16 pass
 * the argument to one method of the target or to a static helper, and add nothing else. The higher
 * cases update painting-task screens: they finish a task with a result, show replay or preview
 * frames, toggle decoration and watermark visibility, fill the exhibition list, delay a reward
 * view, and save a greeting card image in the background. Type, target and argument must match the
 * case, or a cast throws ClassCastException.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioTrack;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.maticoo.sdk.bean.AdBean;
import com.maticoo.sdk.core.AbstractAdsManager;
import com.maticoo.sdk.om.OmFriendlyViewBean;
import com.maticoo.sdk.om.OmSession;
import com.maticoo.sdk.utils.ThreadSwitcher;
import com.maticoo.sdk.utils.event.Event;
import com.maticoo.sdk.utils.event.EventReportManager;
import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.E;
import com.maticoo.sdk.video.exo.F0;
import com.maticoo.sdk.video.exo.I;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.audio.V;
import com.maticoo.sdk.video.exo.source.F;
import com.maticoo.sdk.video.exo.util.G;
import com.maticoo.sdk.videocache.ProxyCacheException;
import com.maticoo.sdk.videocache.preload.PreloadHelper;
import com.maticoo.sdk.videocache.preload.PreloadTaskRunnable;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.RewardNotifyView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class RunnableTask implements Runnable {
    /**
     * First receiver of the case; cases 20 and 28 put a Bitmap here instead of the screen object.
     */
    public final Object target;
    /**
     * Second value for the case; it may be null only where the case checks for it, as with the
     * list in case 22.
     */
    public final Object argument;
    /**
     * Codes 18 and 23 have no case of their own, so they and any other unlisted value run the
     * default branch, which casts target to DialogFragmentHost.
     */
    public final int type;

    public RunnableTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            // Cases 0 through 16 only forward: each casts argument to the expected type and passes
            // it to a single call on target or a static helper.
            case 0:
                AbstractAdsManager.a((AbstractAdsManager) target, (View) argument);
                return;
            case 1:
                OmSession.c((OmSession) target, (AdBean) argument);
                return;
            case 2:
                OmSession.a((OmSession) target, (OmFriendlyViewBean) argument);
                return;
            case 3:
                ThreadSwitcher.a((ThreadSwitcher) target, argument);
                return;
            case 4:
                EventReportManager.a((EventReportManager) target, (Event) argument);
                return;
            case 5:
                ((A) target).a((E) argument);
                return;
            case 6:
                ((I) target).b((F0) argument);
                return;
            case 7:
                V.a((AudioTrack) target, (com.maticoo.sdk.video.exo.util.i) argument);
                return;
            case 8:
                ((com.maticoo.sdk.video.exo.audio.w) target).b((String) argument);
                return;
            case 9:
                ((com.maticoo.sdk.video.exo.drm.i) target).b((M) argument);
                return;
            case 10:
                ((F) target).b((com.maticoo.sdk.video.exo.extractor.I) argument);
                return;
            case 11:
                ((com.maticoo.sdk.video.exo.util.I) target).a((G) argument);
                return;
            case 12:
                ((com.maticoo.sdk.video.exo.video.w) target).a((com.maticoo.sdk.video.exo.video.y) argument);
                return;
            case 13:
                ((com.maticoo.sdk.video.exo.video.w) target).a((Exception) argument);
                return;
            case 14:
                ((com.maticoo.sdk.video.exo.video.w) target).b((String) argument);
                return;
            case 15:
                PreloadHelper.a((PreloadHelper) target, (String) argument);
                return;
            case 16:
                PreloadTaskRunnable.a((PreloadTaskRunnable) target, (ProxyCacheException) argument);
                return;
            case 17:
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) target;
                String taskId = (String) argument;
                // These Kotlin null checks throw at once if the captured activity or task id is
                // null.
                Intrinsics.checkNotNullParameter(paintingTaskActivity, "this$0");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                // Status 0 is reported as result 0 and any other status as result 1; finish() then
                // runs whatever the status.
                if (paintingTaskActivity.getTaskStatus(taskId) == 0) {
                    paintingTaskActivity.setTaskResult(taskId, 0);
                } else {
                    paintingTaskActivity.setTaskResult(taskId, 1);
                }
                paintingTaskActivity.finish();
                return;
            case 19:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) target;
                String recommendTaskId = (String) argument;
                Intrinsics.checkNotNullParameter(taskFinishedWithRecommendListActivity, "this$0");
                Intrinsics.checkNotNullParameter(recommendTaskId, "$taskId");
                // The recommended task loads in LoadRecommendTaskBlock on Dispatchers.IO, in a
                // scope built from the main dispatcher.
                CollectionsUtil.launch(MathUtils.createScope(MainDispatcher.get()), Dispatchers.getIO(), 0, new LoadRecommendTaskBlock(taskFinishedWithRecommendListActivity, recommendTaskId), 2);
                return;
            case 20:
                Bitmap bitmap = (Bitmap) target;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = (TaskFinishedWithRecommendListActivity) argument;
                Intrinsics.checkNotNullParameter(taskFinishedWithRecommendListActivity2, "this$0");
                // A missing or recycled frame, or a replay that has already stopped, ends the
                // replay instead of drawing; the null test comes first so isRecycled is never
                // called on null.
                if (bitmap == null || bitmap.isRecycled() || !taskFinishedWithRecommendListActivity2.isReplaying()) {
                    taskFinishedWithRecommendListActivity2.stopReplay();
                    return;
                }
                AppCompatImageView appCompatImageView = taskFinishedWithRecommendListActivity2.getIvReplay();
                // If there is no replay view yet, the frame is dropped silently.
                if (appCompatImageView != null) {
                    appCompatImageView.setImageBitmap(bitmap);
                    return;
                }
                return;
            case 21:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity3 = (TaskFinishedWithRecommendListActivity) target;
                PaintingTask paintingTask = (PaintingTask) argument;
                Intrinsics.checkNotNullParameter(taskFinishedWithRecommendListActivity3, "this$0");
                taskFinishedWithRecommendListActivity3.stopReplay();
                TaskFinishedWithRecommendListActivity.loadCompletionAnimation(taskFinishedWithRecommendListActivity3, paintingTask.getId());
                // The soft reference may have been cleared under memory pressure; only a bitmap
                // that is still live is put back on ivReplay.
                SoftReference softReference = taskFinishedWithRecommendListActivity3.getBitmapRef();
                if (softReference != null) {
                    Bitmap bitmap2 = (Bitmap) softReference.get();
                    if (bitmap2 != null) {
                        AppCompatImageView appCompatImageView2 = taskFinishedWithRecommendListActivity3.getIvReplay();
                        if (appCompatImageView2 != null) {
                            appCompatImageView2.setImageBitmap(bitmap2);
                        }
                    }
                }
                BillingViewModel billingViewModel = taskFinishedWithRecommendListActivity3.billingViewModel;
                if (billingViewModel == null) {
                    // An unset billingViewModel throws UninitializedPropertyAccessException rather
                    // than returning.
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                // The decoration is shown only to a user who is not subscribed and has not clicked
                // download, and only if it is not already GONE; a null view ends the case. Every
                // other path hides it, so a subscriber, or a decoration that is already GONE, ends
                // up GONE.
                if (!billingViewModel.isSubscribed() && !taskFinishedWithRecommendListActivity3.isDownloadClicked()) {
                    View view = taskFinishedWithRecommendListActivity3.getIvDecoration();
                    if (view == null || view.getVisibility() != View.GONE) {
                        View view2 = taskFinishedWithRecommendListActivity3.getIvDecoration();
                        if (view2 == null) {
                            return;
                        }
                        view2.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                View decoration = taskFinishedWithRecommendListActivity3.getIvDecoration();
                if (decoration != null) {
                    decoration.setVisibility(View.GONE);
                }
                return;
            case 22:
                ExhibitionFragment exhibitionFragment = (ExhibitionFragment) target;
                List list = (List) argument;
                Intrinsics.checkNotNullParameter(exhibitionFragment, "this$0");
                ExhibitionAdapter adapter = exhibitionFragment.getAdapter();
                ArrayList arrayList = null;
                if (list != null) {
                    Iterable iterable = list;
                    // Each PaintingTaskBrief becomes an ItemExhibitionInfo in the same order;
                    // collectionSizeOrDefault presizes the list to the input size, or to 10 for an
                    // iterable that is not a collection.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new ItemExhibitionInfo((PaintingTaskBrief) it.next()));
                    }
                }
                // A null list is passed on as null, not as an empty list.
                adapter.submitList(arrayList);
                ExhibitionBinding binding = exhibitionFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rvExhibition.setDefaultPosition(1);
                ExhibitionBinding binding2 = exhibitionFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = binding2.rvExhibition;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.rvExhibition");
                view3.setVisibility(View.VISIBLE);
                ExhibitionFragment.onExhibitionShown(exhibitionFragment);
                return;
            case 24:
                RewardFragment rewardFragment = (RewardFragment) target;
                RewardNotifyView rewardNotifyView = (RewardNotifyView) argument;
                Intrinsics.checkNotNullParameter(rewardFragment, "this$0");
                Intrinsics.checkNotNullParameter(rewardNotifyView, "$it");
                // The reward view runnable is posted on the fragment's handler to run after 1000
                // ms, not at once.
                rewardFragment.handler.postDelayed(new RewardViewRunnable(rewardNotifyView), 1000L);
                return;
            case 25:
                GreetCardFragment greetCardFragment = (GreetCardFragment) target;
                FragmentActivity fragmentActivity = (FragmentActivity) argument;
                Intrinsics.checkNotNullParameter(greetCardFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$parentActivity");
                View view4 = greetCardFragment.cardView;
                if (view4 != null) {
                    // The card view's current width and height set the bitmap size;
                    // Bitmap.createBitmap throws if either is 0, so the view must already be laid
                    // out.
                    Bitmap createBitmap = Bitmap.createBitmap(view4.getWidth(), view4.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(view.width,… Bitmap.Config.ARGB_8888)");
                    view4.draw(new Canvas(createBitmap));
                    // Greet.jpg in the activity's cache directory is opened for writing, replacing
                    // any earlier file with that name.
                    File file = new File(fragmentActivity.getCacheDir(), "Greet.jpg");
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        // The FileNotFoundException is rethrown unchanged but unchecked through
                        // sneakyThrow, because run() cannot declare it.
                        throw sneakyThrow(e);
                    }
                    // The bitmap and the open stream are handed to SaveGreetCardBlock on
                    // Dispatchers.IO; this case does not close the stream.
                    CollectionsUtil.launch(LifecycleOwnerKt.getLifecycleScope(greetCardFragment), Dispatchers.getIO(), 0, new SaveGreetCardBlock(createBitmap, fileOutputStream), 2);
                    return;
                }
                // Reached only when cardView is null.
                Intrinsics.throwUninitializedPropertyAccessException("cardView");
                throw null;
            case 26:
                DialogFragmentHost host = (DialogFragmentHost) target;
                String previewTaskId = (String) argument;
                Intrinsics.checkNotNullParameter(host, "this$0");
                FragmentActivity hostActivity = host.getActivity();
                // With no attached activity the case does nothing; otherwise it launches
                // PreviewBlock on Dispatchers.IO and loads the preview for the task id.
                if (hostActivity != null) {
                    CollectionsUtil.launch(MathUtils.createScope(MainDispatcher.get()), Dispatchers.getIO(), 0, new PreviewBlock(host, hostActivity), 2);
                    host.loadPreview(previewTaskId);
                    return;
                }
                return;
            case 27:
                DialogFragmentHost host2 = (DialogFragmentHost) target;
                Animation animation = (Animation) argument;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                Intrinsics.checkNotNullParameter(animation, "$fadeOut");
                View view5 = host2.ivPreviewAnimation;
                if (view5 != null) {
                    view5.startAnimation(animation);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                    throw null;
                }
            case 28:
                Bitmap bitmap3 = (Bitmap) target;
                DialogFragmentHost host3 = (DialogFragmentHost) argument;
                Intrinsics.checkNotNullParameter(host3, "this$0");
                // A null or recycled bitmap is skipped without touching the view.
                if (bitmap3 == null || bitmap3.isRecycled()) {
                    return;
                }
                AppCompatImageView appCompatImageView3 = host3.ivPreviewAnimation;
                if (appCompatImageView3 != null) {
                    appCompatImageView3.setImageBitmap(bitmap3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                    throw null;
                }
            default:
                // The default branch, also taken by codes 18, 23 and any other unlisted value,
                // stops the preview animation and reloads the preview for the task.
                DialogFragmentHost host4 = (DialogFragmentHost) target;
                PaintingTask paintingTask2 = (PaintingTask) argument;
                Intrinsics.checkNotNullParameter(host4, "this$0");
                host4.stopPreviewAnimation();
                host4.loadPreview(paintingTask2.getId());
                BillingViewModel viewModel = host4.billingViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                // The watermark is hidden for subscribers, while downloading, or when it is
                // already GONE; otherwise isWaterMarkHidden decides. For example, an unsubscribed
                // user with a visible watermark and the flag false keeps it VISIBLE.
                if (!viewModel.isSubscribed() && !host4.isDownloading) {
                    View view6 = host4.ivWaterMark;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                        throw null;
                    }
                    if (view6.getVisibility() != View.GONE) {
                        View view8 = host4.ivWaterMark;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                            throw null;
                        } else if (host4.isWaterMarkHidden) {
                            view8.setVisibility(View.GONE);
                        } else {
                            view8.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
                View view7 = host4.ivWaterMark;
                if (view7 != null) {
                    view7.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                    throw null;
                }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown as it is; the
        // declared RuntimeException return only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
