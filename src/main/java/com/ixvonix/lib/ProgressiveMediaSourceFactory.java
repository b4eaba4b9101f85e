/*
 * Builds a ProgressiveMediaSource for each request, sharing one data source context and one
 * extractors factory across all of them. DRM goes through a replaceable provider that caches the
 * session manager for the most recent DrmInitData. A replaceable load-error policy is handed to
 * each new source. Both setters return the factory for chaining and refuse null. Because
 * createMediaSource reads the fields at call time, a setter affects only sources created after it.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class ProgressiveMediaSourceFactory implements MediaSourceFactory {
    public final DataSourceContext dataSourceContext;
    public DrmSessionManagerProvider drmSessionManagerProvider;
    public LoadErrorPolicy loadErrorHandlingPolicy;
    public final ExtractorsFactory extractorsFactory;
    /**
     * 1048576 bytes is 1024 × 1024, that is 1 MiB, and it is passed to every source this factory
     * creates.
     */
    public final int targetBufferBytes = 1048576;


    public ProgressiveMediaSourceFactory(DataSourceContext dataSourceContext,
                                         ExtractorsSource extractorsSource) {
        this.dataSourceContext = dataSourceContext;
        ExtractorsFactory factory = new ExtractorsFactory(extractorsSource, 22);
        this.extractorsFactory = factory;
        DrmSessionManagerProvider defaultDrmSessionManagerProvider = new DrmSessionManagerProvider();
        this.drmSessionManagerProvider = defaultDrmSessionManagerProvider;
        LoadErrorPolicy defaultLoadErrorHandlingPolicy = new LoadErrorPolicy();
        this.loadErrorHandlingPolicy = defaultLoadErrorHandlingPolicy;
    }


    @Override
    public final MediaSource createMediaSource(MediaSourceRequest request) {
        // Calling getClass() on request.item throws NullPointerException when the item is null,
        // before any source is built.
        request.item.getClass();
        Object tag = request.item.tag;

        DataSourceContext dataSource = this.dataSourceContext;
        ExtractorsFactory factory = this.extractorsFactory;
        DrmSessionManagerProvider defaultDrmSessionManagerProvider = this.drmSessionManagerProvider;

        DrmSessionManager drmSessionManager;
        request.item.getClass();
        DrmInitData drmInitData = request.item.drmInitData;
        // No DRM data, or an SDK level below 18, selects the shared DUMMY manager without touching
        // the provider.
        if (drmInitData == null || MediaUtil.sdkInt < 18) {
            drmSessionManager = DrmSessionManager.DUMMY;
        } else {
            // The compare-and-replace runs under the provider's lock, so concurrent calls see a
            // matching pair of last data and manager. A manager is created only when the data
            // differs from the last one, so requests with data A, A, B, A create three managers,
            // and the second request reuses the first.
            synchronized (defaultDrmSessionManagerProvider.lock) {
                if (!MediaUtil.areEqual(drmInitData, defaultDrmSessionManagerProvider.lastDrmInitData)) {
                    defaultDrmSessionManagerProvider.lastDrmInitData = drmInitData;
                    defaultDrmSessionManagerProvider.lastDrmSessionManager = DrmSessionManagerProvider.create(drmInitData);
                }
                drmSessionManager = defaultDrmSessionManagerProvider.lastDrmSessionManager;
                drmSessionManager.getClass();
            }
        }

        return new ProgressiveMediaSource(request, dataSource, factory, drmSessionManager, this.loadErrorHandlingPolicy, this.targetBufferBytes);
    }

    @Override
    public final MediaSourceFactory setLoadErrorHandlingPolicy(
            LoadErrorPolicy loadErrorHandlingPolicy) {
        // Null is rejected with NullPointerException instead of falling back to a default policy.
        if (loadErrorHandlingPolicy != null) {
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
            return this;
        }
        throw new NullPointerException("MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and pass an instance in order to retain the old behavior.");
    }

    @Override
    public final MediaSourceFactory setDrmSessionManagerProvider(
            DrmSessionManagerProvider drmSessionManagerProvider) {
        // Same rule as the policy setter: null throws, and any other provider replaces the cache
        // used by later createMediaSource calls.
        if (drmSessionManagerProvider != null) {
            this.drmSessionManagerProvider = drmSessionManagerProvider;
            return this;
        }
        throw new NullPointerException("MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
    }
}
