package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/** A list row's click (kind 5: a theme list row, told to the adapter's listener). */
public final class ItemClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickAction(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ThemeListListener listener = ((ThemeListAdapter) this.target).listener;
        if (listener != null) {
            listener.onItemClick((PaintingTaskBrief) this.item);
        }
    }
}
