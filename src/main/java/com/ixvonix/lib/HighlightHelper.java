/*
 * Shows and hides a highlight over one element, and opens or refreshes the HighlightImageFragment
 * dialog. When turned on, setHighlightMode blocks touches on a list through the fragment's shared
 * touch blocker, shows a mask, and places an overlay view in a container at the anchor's position
 * and size. When turned off, it undoes those steps and empties the container. showHighlight looks
 * up the fragment under one fixed tag, then either creates and shows it or updates the one already
 * there, and finally sets the fragment's static isShowing flag.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

public final class HighlightHelper {

    /**
     * The off path always uses container, while the on path uses it only when an overlay is given.
     * Anchor, list, mask and overlay may each be null, and their steps are then skipped.
     */
    public static void setHighlightMode(boolean highlight, View anchor, View overlay, RecyclerView recyclerView, View mask, ViewGroup container) {
        int height;
        float y;
        float x;
        int width;
        if (anchor != null) {
            float anchorX = anchor.getX();
            float anchorY = anchor.getY();
            int anchorWidth = anchor.getWidth();
            x = anchorX;
            height = anchor.getHeight();
            y = anchorY;
            width = anchorWidth;
        } else {
            // With no anchor, the overlay gets a size of 0 by 0 at the container's origin.
            x = 0.0f;
            y = 0.0f;
            width = 0;
            height = 0;
        }
        if (highlight) {
            if (recyclerView != null) {
                recyclerView.addOnItemTouchListener(HighlightImageFragment.touchBlocker);
            }
            if (mask != null) {
                mask.setVisibility(View.VISIBLE);
            }
            if (overlay != null) {
                // Place the overlay copy over the anchor's position and size
                container.addView(overlay);
                // Read after addView, which supplies default layout params when the overlay has
                // none, so the anchor's size is applied to the overlay itself.
                ViewGroup.LayoutParams layoutParams = overlay.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                }
                ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                // The position goes on the container's margins, not the overlay's, and only when
                // those params are margin params. For example, an anchor at x 120.7 and y 40.2
                // gives leftMargin 120 and topMargin 40, because the float casts truncate.
                ViewGroup.MarginLayoutParams marginLayoutParams = containerParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) containerParams : null;
                if (marginLayoutParams != null) {
                    marginLayoutParams.leftMargin = (int) (x + 0.0f);
                    marginLayoutParams.topMargin = (int) y;
                }
                // Both views request layout and redraw so the new size and margins take effect.
                container.requestLayout();
                container.invalidate();
                overlay.requestLayout();
                overlay.invalidate();
                return;
            }
            return;
        }
        // Turning off removes the touch blocker, hides the mask with GONE, and removes every child
        // of the container, not only the overlay.
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(HighlightImageFragment.touchBlocker);
        }
        if (mask != null) {
            mask.setVisibility(View.GONE);
        }
        container.removeAllViews();
        container.requestLayout();
        container.invalidate();
    }

    /**
     * The listener must be non-null. isHint and isCollect go into the arguments only when a new
     * fragment is created, so a reused fragment keeps the flags it was created with.
     */
    public static void showHighlight(int[] location, PaintingTaskBrief paintingTaskBrief, int index, boolean enabled, Bitmap bitmap, boolean isHint, PaintingTaskContract paintingTaskContract, LifecycleObserver lifecycleObserver, FragmentManager fragmentManager, boolean isCollect) {
        HighlightImageFragment newFragment;
        Intrinsics.checkNotNullParameter(paintingTaskContract, "listener");
        // The lookup and the show use the same tag, so a later call finds the fragment an earlier
        // call showed. A fragment under that tag that is not a HighlightImageFragment counts as
        // none, and a new one is shown.
        Fragment existing = fragmentManager.findFragmentByTag("highlightImageFragment");
        HighlightImageFragment highlightFragment = null;
        if (existing instanceof HighlightImageFragment) {
            highlightFragment = (HighlightImageFragment) existing;
        }
        if (highlightFragment == null) {
            newFragment = new HighlightImageFragment();
            // Not cancelable, so back presses and outside taps do not dismiss the dialog.
            newFragment.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_hint", isHint);
            bundle.putBoolean("is_collect", isCollect);
            newFragment.setArguments(bundle);
            newFragment.location = location;
            newFragment.setTask(paintingTaskBrief, index, enabled);
            newFragment.setBitmap(bitmap);
            newFragment.listener = paintingTaskContract;
            newFragment.getLifecycle().addObserver(lifecycleObserver);
            newFragment.show(fragmentManager, "highlightImageFragment");
        } else {
            // Reuse the shown fragment and move its layouts to the new location
            highlightFragment.location = location;
            highlightFragment.setTask(paintingTaskBrief, index, enabled);
            highlightFragment.setBitmap(bitmap);
            highlightFragment.listener = paintingTaskContract;
            highlightFragment.getLifecycle().addObserver(lifecycleObserver);
            // Both layouts are laid out again from entries 0 and 1 of the new location, which must
            // therefore hold at least two values. A layout that is still null is skipped.
            ConstraintLayout topLayout = highlightFragment.topLayout;
            if (topLayout != null) {
                int[] topLocation = highlightFragment.location;
                highlightFragment.layoutTop(topLocation[0], topLocation[1], topLayout);
            }
            ConstraintLayout bottomLayout = highlightFragment.bottomLayout;
            if (bottomLayout != null) {
                int[] bottomLocation = highlightFragment.location;
                highlightFragment.layoutBottom(bottomLocation[0], bottomLocation[1], bottomLayout);
            }
        }
        // isShowing is static, so all instances share it, and it is set on both paths.
        HighlightImageFragment.isShowing = true;
    }
}
