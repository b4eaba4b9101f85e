package com.ixvonix.lib;

import com.google.android.exoplayer2.drm.DrmInitData;

/** A request for media: the item to play. */
public final class MediaSourceRequest {
    public final Item item;

    public MediaSourceRequest(Item item) {
        this.item = item;
    }

    /** The media item: a tag of the caller's and the DRM data its content needs, if any. */
    public static final class Item {
        public final Object tag;
        public final DrmInitData drmInitData;

        public Item(Object tag, DrmInitData drmInitData) {
            this.tag = tag;
            this.drmInitData = drmInitData;
        }
    }
}
