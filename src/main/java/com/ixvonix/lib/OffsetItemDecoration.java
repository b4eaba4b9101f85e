package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves every item but the first by the offsets, so that negative offsets let items overlap.
 */
public final class OffsetItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalOffset;
    public int verticalOffset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = this.horizontalOffset;
            outRect.top = this.verticalOffset;
        }
    }
}
