package com.ixvonix.lib;

import com.google.android.exoplayer2.drm.DrmInitData;

/** Opens DRM sessions for content with the given init data; DUMMY serves content without DRM. */
public final class DrmSessionManager {
    public static final DrmSessionManager DUMMY = new DrmSessionManager(null);

    public final DrmInitData drmInitData;

    public DrmSessionManager(DrmInitData drmInitData) {
        this.drmInitData = drmInitData;
    }
}
