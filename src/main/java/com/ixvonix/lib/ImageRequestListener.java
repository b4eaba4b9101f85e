package com.ixvonix.lib;

/** Hides a theme row's loading view once its picture is shown or failed (kind 12). */
public final class ImageRequestListener extends ImageLoadListener {
    public ImageRequestListener(Object holder, int kind) {
        super(holder instanceof ThemeViewHolder ? ((ThemeViewHolder) holder).loadingView : null, kind);
    }
}
