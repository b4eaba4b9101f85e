/*
 * Glide request listener that hides its view once an image resource arrives and leaves it visible
 * when loading fails. Every variant behaves identically, and both callbacks return false, so Glide
 * still hands the resource or the error to the target as usual.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HideViewOnLoadListener implements RequestListener {

    /**
     * Chooses a branch in each method; all branches, including the default for unlisted values, do
     * the same thing.
     */
    public final int variant;
    public final View view;

    /**
     * Sets the view to GONE; its false result is ignored by onResourceReady, which returns its own
     * false.
     */
    public final boolean hideView() {
        switch (variant) {
            case 0:
                view.setVisibility(View.GONE);
                return false;
            case 1:
                view.setVisibility(View.GONE);
                return false;
            case 2:
                view.setVisibility(View.GONE);
                return false;
            default:
                view.setVisibility(View.GONE);
                return false;
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.variant) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            case 2: {
                return false;
            }
            default: return false;
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if the request yields something other than a
                // Drawable, such as a Bitmap request, and the view then stays visible.
                Drawable drawable = (Drawable) resource;
                hideView();
                return false;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                hideView();
                return false;
            }
            case 2: {
                Drawable drawable = (Drawable) resource;
                hideView();
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                hideView();
                return false;
            }
        }
    }

    public HideViewOnLoadListener(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }
}
