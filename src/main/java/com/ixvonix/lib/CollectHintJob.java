/*
 * Shows the long-press collect hint over one gallery item, as a coroutine body that never
 * suspends. It returns early unless the dialog view model allows the hint, the holder has a task
 * brief and the parent fragment is a HintHost. Otherwise it records the hint as shown, turns off
 * further hints on the host, raises the overlay over the item and calls collect with a snapshot of
 * the anchor view.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.CollectDialogViewModel;
import com.norsalix.art.model.PaintingTaskBrief;

public final class CollectHintJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HostFragment fragment;
    public final GalleryViewHolder holder;

    public CollectHintJob(HostFragment hostFragment, GalleryViewHolder baseViewHolder, Continuation continuation) {
        super(2, continuation);
        this.fragment = hostFragment;
        this.holder = baseViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectHintJob(this.fragment, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectHintJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HostFragment hostFragment = this.fragment;
        CollectDialogViewModel collectDialogViewModel = hostFragment.collectDialogViewModel;
        // Both lateinit properties read in this body throw when still unset, so the fragment must
        // have built its view model and adapter before this job runs.
        if (collectDialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectDialogViewModel");
            throw null;
        } else if (!collectDialogViewModel.canShowCollectHint()) {
            return Unit.INSTANCE;
        } else {
            GalleryViewHolder holder = this.holder;
            PaintingTaskBrief taskBrief = holder.taskBrief;
            if (taskBrief == null) {
                return Unit.INSTANCE;
            }
            HintHost hintHost = null;
            Fragment parentFragment = hostFragment.getParentFragment();
            if (parentFragment instanceof HintHost) {
                hintHost = (HintHost) parentFragment;
            }
            if (hintHost == null) {
                return Unit.INSTANCE;
            }
            PaintingTaskAdapterImpl adapter = hostFragment.mPaintingTaskAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                throw null;
            }
            View hintView = adapter.getItemView(holder, 0);
            // The preference is written before the overlay and the capture, so it is stored even
            // when the capture below yields no bitmap.
            AppHelper.putBooleanPref("prefHasShownLongPressHint", true);
            int[] location = new int[2];
            View anchorView = holder.anchorView;
            // location[0] and location[1] receive the anchor's screen x and y, which are passed to
            // collect below.
            anchorView.getLocationOnScreen(location);
            hintHost.shouldShowHint = false;
            View itemView = holder.itemView;
            hostFragment.longPressHint.setOverlayVisible(true, itemView, hintView);
            Bitmap captureView = BitmapUtils.capture(anchorView);
            // With no bitmap the overlay stays visible, but collect is not called.
            if (captureView != null) {
                hostFragment.longPressHint.collect(location, taskBrief, 0, true, captureView, true);
            }
            return Unit.INSTANCE;
        }
    }
}
