package com.ixvonix.lib;

/** Hears a row's animated preview load (kind 1); the row has no loading view. */
public final class GifLoadListener extends ImageLoadListener {
    public GifLoadListener(Object holder, int kind) {
        super(null, kind);
    }
}
