package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that shows the loaded drawable as the view's background; the error and cleared
 * placeholders take its place in the same way. kind 2 (TextUtils2.loadImageInto) is the only one.
 */
public final class ViewDrawableTarget extends CustomViewTarget<View, Drawable> {
    public final int kind;

    public ViewDrawableTarget(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        this.view.setBackground(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.view.setBackground(errorDrawable);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        this.view.setBackground(placeholder);
    }
}
