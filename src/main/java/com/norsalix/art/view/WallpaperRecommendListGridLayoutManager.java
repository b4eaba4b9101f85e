package com.norsalix.art.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the wallpaper finished screen's recommend list, below the picture's header that
 * fills the screen; the scroll helper over the picture scrolls it.
 */
public class WallpaperRecommendListGridLayoutManager extends GridLayoutManager {
    public WallpaperRecommendListGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
