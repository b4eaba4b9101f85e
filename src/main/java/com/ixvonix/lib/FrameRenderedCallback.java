package com.ixvonix.lib;

/** Told when the codec has rendered an output frame. */
public interface FrameRenderedCallback {
    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
}
