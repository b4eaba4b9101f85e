package com.ixvonix.lib;

import com.norsalix.art.R;
import android.view.View;
import android.widget.TextView;

/**
 * A task card of a gallery: its picture (contentView), lock and title, in its container.
 */
public final class TaskViewHolder extends GalleryViewHolder {
    public final View contentView;
    public final View container;
    public final View lock;
    public final TextView title;

    public TaskViewHolder(View itemView) {
        super(itemView);
        this.contentView = this.imageView;
        this.container = itemView;
        this.lock = itemView.findViewById(R.id.iv_task_lock);
        this.title = itemView.findViewById(R.id.tv_task_title);
    }
}
