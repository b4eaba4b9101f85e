/*
 * Adapts MediaCodec's frame-rendered callback to a FrameRenderedCallback, passing the wrapping
 * CodecAdapter in place of the raw codec, along with the presentation time and the render time.
 */
package com.ixvonix.lib;

import android.media.MediaCodec;

/** Hands MediaCodec's frame-rendered call on to the adapter's callback (kind 0, the only one). */
public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final CodecAdapter adapter;
    public final FrameRenderedCallback callback;

    public FrameRenderedListener(int kind, CodecAdapter adapter, FrameRenderedCallback callback) {
        this.kind = kind;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // The MediaCodec argument is dropped; the callback receives the adapter given at
        // construction.
        callback.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
