/*
 * Glide listener that treats a failed load like a finished one, so the loading view goes away in
 * both cases; the same listener can be attached to any request.
 */
package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hides a picture's loading view (if any) once the picture is shown or failed. */
public class ImageLoadListener implements RequestListener {
    public final View loadingView;
    public final int slot;

    public ImageLoadListener(View loadingView, int slot) {
        this.loadingView = loadingView;
        this.slot = slot;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // A failure is passed on as a success with no resource and no data source, which only
        // hides the view.
        return onResourceReady(null, model, target, null, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        // False tells Glide the event is not handled here, so Glide still sets the picture or the
        // error drawable on the target.
        return false;
    }
}
