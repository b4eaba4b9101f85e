/*
 * Only stores what it is built with: each field is final and set once in the constructor, without
 * checks or copies, so null arguments are kept as given.
 */
package com.ixvonix.lib;

/** A source read straight through from one file or stream, with what it was built with. */
public final class ProgressiveMediaSource implements MediaSource {
    public final MediaSourceRequest request;
    public final DataSourceContext dataSourceContext;
    public final ExtractorsFactory extractorsFactory;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorPolicy loadErrorHandlingPolicy;
    /**
     * Kept exactly as passed; the constructor does not check its range, so zero or a negative
     * count stays as it is.
     */
    public final int continueLoadingCheckIntervalBytes;

    public ProgressiveMediaSource(MediaSourceRequest request, DataSourceContext dataSourceContext, ExtractorsFactory extractorsFactory,
                                  DrmSessionManager drmSessionManager, LoadErrorPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.request = request;
        this.dataSourceContext = dataSourceContext;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }
}
