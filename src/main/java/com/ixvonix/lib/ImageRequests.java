/*
 * Starts Glide requests from a view's context; the builder returned loads nothing until the caller
 * gives it a target, such as into(view).
 */
package com.ixvonix.lib;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** Glide requests for a view. */
public final class ImageRequests {
    private ImageRequests() {
    }

    public static RequestBuilder load(ImageView view, String path) {
        // Glide.with gets the view's context, so the request follows the lifecycle Glide finds for
        // that context.
        return Glide.with(view.getContext()).load(path);
    }
}
