/*
 * Gallery view holder for a month header row, binding a required month text view and an optional
 * count text view.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.moloco.sdk.internal.publisher.i0;

import kotlin.jvm.internal.Intrinsics;

public final class MonthHeaderViewHolder extends GalleryViewHolder {

    public final AppCompatTextView monthText;

    public TextView countText;

    public MonthHeaderViewHolder(View itemView, PaintingTaskContract listener) {
        super(itemView, listener, 1000);
        View monthView = itemView.findViewById(IdRes.tv_month);
        // Construction fails with an exception when the layout has no tv_month view.
        Intrinsics.checkNotNullExpressionValue(monthView, "itemView.findViewById(R.id.tv_month)");
        this.monthText = (AppCompatTextView) monthView;
        Resources resources = itemView.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "itemView.context.resources");
        int countId = i0.v(resources, "tv_count", "id", itemView.getContext().getPackageName());
        // countText is looked up only for a non-zero id and otherwise stays null, so any code that
        // reads it has to allow for null.
        if (countId != 0) {
            this.countText = (TextView) itemView.findViewById(countId);
        }
    }
}
