/*
 * A RecyclerView holder for a preview item. At construction it binds the preview image, the date
 * text and the done-label view from the item layout. It also applies the skin manager when the
 * remote enableSkin flag is true.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.view.ProgressImageView;

public final class PreviewViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final AppCompatImageView previewImage;
    public final AppCompatTextView dateText;
    public final ProgressImageView doneLabel;

    public PreviewViewHolder(View view) {
        super(view);

        // Each lookup is checked before its cast. A view of another type under the same id fails
        // with ClassCastException when the holder is created, not later when it is bound.
        View child = view.findViewById(IdRes.iv_preview);
        ParamChecks.checkNotNullValue(child, "itemView.findViewById(R.id.iv_preview)");
        this.previewImage = (AppCompatImageView) child;

        child = view.findViewById(IdRes.tv_date);
        ParamChecks.checkNotNullValue(child, "itemView.findViewById(R.id.tv_date)");
        this.dateText = (AppCompatTextView) child;

        child = view.findViewById(IdRes.iv_done_label);
        ParamChecks.checkNotNullValue(child, "itemView.findViewById(R.id.iv_done_label)");
        this.doneLabel = (ProgressImageView) child;


        Boolean enableSkin = RemoteConfig.enableSkin;
        // enableSkin is a boxed Boolean, so it is checked before the if unboxes it.
        ParamChecks.checkNotNullValue(enableSkin, "enableSkin");
        if (enableSkin) {
            // The skin is applied once for each holder created, not on each bind.
            SkinManager.instance.apply();
        }

    }

}
