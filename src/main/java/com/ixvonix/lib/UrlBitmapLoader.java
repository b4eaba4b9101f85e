/*
 * Wraps Glide to fetch a bitmap from a URL and pass it to a Kotlin function callback, or pass null
 * when the load fails. The request is tied to the context given at construction.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;

/**
 * Loads a picture by its URL and hands the bitmap to a callback (DispatchRunnable3 kind 4); a failed load hands null.
 */
public final class UrlBitmapLoader {
    public final Context context;

    public UrlBitmapLoader(Context context) {
        this.context = context;
    }

    public void loadImage(String url, Function1 callback) {
        // CustomTarget built without a size asks Glide for the image at its original size, and
        // Glide calls these methods on the main thread.
        Glide.with(this.context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.invoke(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.invoke(null);
            }

            // The target keeps no reference to the bitmap, so there is nothing to drop when Glide
            // clears the request.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
