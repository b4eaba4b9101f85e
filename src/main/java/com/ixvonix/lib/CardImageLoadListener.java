/*
 * Glide request listener that hides a card task view's image once a drawable loads, and leaves
 * failures to Glide's default handling.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.CardEventTaskView;

public final class CardImageLoadListener implements RequestListener<Drawable> {

    public final CardEventTaskView taskView;
    /**
     * Picks a branch in onResourceReady; both branches hide taskImage in the same way.
     */
    public final int mode;

    public CardImageLoadListener(CardEventTaskView taskView, int mode) {
        this.mode = mode;
        this.taskView = taskView;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves the failure unconsumed, so Glide still notifies the target as
        // usual.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0:
                taskView.taskImage.setVisibility(View.GONE);
                break;
            default:
                taskView.taskImage.setVisibility(View.GONE);
                break;
        }
        // False lets Glide go on to set the drawable on the target after the image is hidden.
        return false;
    }

}
