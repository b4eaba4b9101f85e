package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.moloco.sdk.internal.publisher.i0;

/**
 * Logs the failed image loads of TextUtils2's Glide helpers; kind names the helper (0 preload,
 * 1 view background, 2 image view). Glide still handles every result itself.
 */
public final class LoadRequestListener implements RequestListener<Drawable> {
    private static final String[] LOADS = {"preload", "background", "image"};
    public final int kind;

    public LoadRequestListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        i0.q("LoadRequestListener", LOADS[this.kind] + " of " + model + " failed: " + e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
