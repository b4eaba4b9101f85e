package com.ixvonix.lib;

import android.view.View;

/** Click listeners of the player's views; kind 5 tells a settings row's owner its position. */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ControlItemViewHolder holder = (ControlItemViewHolder) target;
            holder.mRoute.onSettingViewClicked(holder.getBindingAdapterPosition());
        }
    }
}
