package com.ixvonix.lib;

import com.google.android.exoplayer2.drm.DrmInitData;

/** Gives the DRM session manager for content, keeping the last one made while its data stays the same. */
public class DrmSessionManagerProvider {
    public final Object lock = new Object();
    public DrmInitData lastDrmInitData;
    public DrmSessionManager lastDrmSessionManager;

    public static DrmSessionManager create(DrmInitData drmInitData) {
        return new DrmSessionManager(drmInitData);
    }
}
