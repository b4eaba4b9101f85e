/*
 * RecyclerView holder for one control list row that caches its main text, sub text and icon views
 * and routes row clicks through a listener holding this holder.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ControlItemViewHolder extends RecyclerView.ViewHolder {
    public static final int UNSET;
    public final ControlOwner mRoute;
    public final ImageView mImageView;
    public final TextView mMainTextView;
    public final TextView mSubTextView;

    static {
        UNSET = 0;
    }

    public ControlItemViewHolder(ControlOwner owner, View itemView) {
        super(itemView);
        this.mRoute = owner;
        // Below API level 26 the row is made focusable explicitly; on newer levels the layout's
        // own setting is kept.
        if (MediaUtil.sdkInt < 26) {
            itemView.setFocusable(true);
        }
        // findViewById returns null for an id the layout lacks, and the field then stays null.
        this.mMainTextView = (TextView) itemView.findViewById(ControlIdRes.exo_main_text);
        this.mSubTextView = (TextView) itemView.findViewById(ControlIdRes.exo_sub_text);
        ImageView imageView = (ImageView) itemView.findViewById(ControlIdRes.exo_icon);
        this.mImageView = imageView;
        View.OnClickListener clickListener = new ViewClickListener(this, 5);
        itemView.setOnClickListener(clickListener);
    }
}
