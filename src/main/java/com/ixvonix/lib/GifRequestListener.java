package com.ixvonix.lib;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Set;

/**
 * A card's GIF preview (DispatchRunnable3 kind 5): once it is ready, the card's task id joins the set of
 * previews played. Glide still puts the GIF in the view.
 */
public final class GifRequestListener implements RequestListener<GifDrawable> {
    public final GalleryViewHolder holder;
    public final Set<String> played;
    public final int kind;

    public GifRequestListener(GalleryViewHolder holder, Set<String> played, int kind) {
        this.holder = holder;
        this.played = played;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.holder.taskBrief != null) {
            this.played.add(this.holder.taskBrief.getId());
        }
        return false;
    }
}
