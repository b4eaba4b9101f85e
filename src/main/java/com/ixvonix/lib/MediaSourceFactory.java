package com.ixvonix.lib;

/** Builds the media source for a request, with the DRM and load-error policy it is set to. */
public interface MediaSourceFactory {
    MediaSource createMediaSource(MediaSourceRequest request);

    MediaSourceFactory setLoadErrorHandlingPolicy(LoadErrorPolicy loadErrorHandlingPolicy);

    MediaSourceFactory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider);
}
