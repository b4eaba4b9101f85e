package com.ixvonix.lib;

import com.norsalix.art.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A gallery card's holder: its picture (imageView, anchorView) and the task it shows. ratioType 1
 * is a 16:9 picture, any other square.
 */
public class GalleryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatImageView imageView;
    public final View anchorView;
    public PaintingTaskBrief taskBrief;
    public int ratioType;

    public GalleryViewHolder(View itemView) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.iv_task_preview);
        this.anchorView = this.imageView;
    }

    /** A row of a list of the page's contract, of the given view type (a header row has no picture). */
    public GalleryViewHolder(View itemView, com.ixvonix.lib.PaintingTaskContract contract, int viewType) {
        this(itemView);
    }
}
