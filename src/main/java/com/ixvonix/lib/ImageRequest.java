package com.ixvonix.lib;

import android.content.Context;

import coil.size.Precision;
import coil.size.SizeResolver;

/**
 * An image request as DrawableUtils reads it: its context, Coil's precision, the size options the
 * caller set, and the source of the image.
 */
public final class ImageRequest {
    public final Context context;
    public final Precision precision;
    public final SizeOptions sizeOptions;
    public final Object source;

    public ImageRequest(Context context, Precision precision, SizeResolver resolver, Object source) {
        this.context = context;
        this.precision = precision;
        this.sizeOptions = new SizeOptions(resolver);
        this.source = source;
    }

    /** The options the caller set: the size resolver, or null when none was set. */
    public static final class SizeOptions {
        public final SizeResolver resolver;

        public SizeOptions(SizeResolver resolver) {
            this.resolver = resolver;
        }
    }
}
