package com.ixvonix.lib;

import com.norsalix.art.model.GifInfoList;

/**
 * The GIFs the server lists; the last list loaded is kept.
 */
public final class GifRepository {
    public volatile GifInfoList gifInfoList;
}
