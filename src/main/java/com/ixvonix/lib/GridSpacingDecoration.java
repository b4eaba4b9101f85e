/*
 * Adds horizontal gaps between grid items in a RecyclerView, with the column count fixed by device
 * type.
 */
package com.ixvonix.lib;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spacing) {
        // Read once from the app context: 4 columns on tablets, 2 otherwise.
        this.spanCount = com.facebook.appevents.AppRequests.isTablet(AppContextProvider.getContext()) ? 4 : 2;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, int position, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The first item gets no spacing at all.
        if (position == 0) {
            rect.left = 0;
            rect.right = 0;
            rect.top = 0;
            rect.bottom = 0;
            return;
        }
        // Both parities get the same offsets, so neighbouring items sit 2 × spacing apart; a
        // spacing of 8 gives a gap of 16.
        if (position % 2 == 0) {
            rect.left = this.spacing;
            rect.right = this.spacing;
        } else {
            rect.left = this.spacing;
            rect.right = this.spacing;
        }
        if (position < this.spanCount) {
            rect.top = 0;
        }
        // No item gets bottom spacing.
        rect.bottom = 0;
    }
}
