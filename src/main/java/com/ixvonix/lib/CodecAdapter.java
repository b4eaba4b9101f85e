/*
 * Declares the calls the player makes on a media codec: it takes and queues input buffers, plain
 * or with crypto data, takes output buffers with their info and format, releases them, and
 * flushes, reconfigures or releases the codec.
 */
package com.ixvonix.lib;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/** A MediaCodec as the player drives it: buffers in and out, flush, release. */
public interface CodecAdapter {
    void setOnFrameRenderedListener(FrameRenderedCallback frameCallback, Handler handler);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs);

    int dequeueInputBufferIndex();

    /**
     * Fills bufferInfo for the output index it returns.
     */
    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void flush();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    void needsReconfiguration();

    void release();

    void releaseOutputBuffer(int index, boolean render);

    void releaseOutputBuffer(int index, long renderTimestampNs);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setVideoScalingMode(int scalingMode);
}
