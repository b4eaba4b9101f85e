package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;

/** A row that shows an animated preview: its image and its orientation (1: portrait, 16:9). */
public class BaseViewHolder2 {
    public static final int TYPE = 0;
    public final AppCompatImageView imageView;
    public int orientation;

    public BaseViewHolder2(AppCompatImageView imageView) {
        this.imageView = imageView;
    }
}
