package com.ixvonix.lib;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

/**
 * Takes MediaCodec's callbacks on its own thread and keeps what they bring (buffer indices, buffer
 * infos, formats, the last error) until the adapter dequeues it. All fields are guarded by lock.
 */
public final class CodecCallbackHandler extends MediaCodec.Callback {
    public final Object lock = new Object();
    public final HandlerThread callbackThread;
    public Handler handler;
    public final IntArrayQueue availableInputBuffers = new IntArrayQueue();
    public final IntArrayQueue availableOutputBuffers = new IntArrayQueue();
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos = new ArrayDeque<>();
    public final ArrayDeque<MediaFormat> formats = new ArrayDeque<>();
    public MediaFormat currentFormat;
    /** The last format before a flush, queued again before the next output buffer. */
    public MediaFormat pendingOutputFormat;
    public MediaCodec.CodecException codecException;
    public IllegalStateException internalException;
    public long pendingFlushCount;
    public boolean shutDown;

    public CodecCallbackHandler(HandlerThread callbackThread) {
        this.callbackThread = callbackThread;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized (lock) {
            availableInputBuffers.add(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (lock) {
            if (pendingOutputFormat != null) {
                addOutputFormat(pendingOutputFormat);
                pendingOutputFormat = null;
            }
            availableOutputBuffers.add(index);
            bufferInfos.add(info);
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        synchronized (lock) {
            codecException = e;
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (lock) {
            addOutputFormat(format);
            pendingOutputFormat = null;
        }
    }

    private void addOutputFormat(MediaFormat format) {
        availableOutputBuffers.add(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
        formats.add(format);
    }

    /**
     * Posted by the adapter's flush behind the callbacks already queued: ends one pending flush and,
     * when none is left, drops what arrived before it. More ends than flushes is a state error.
     */
    public void onFlushCompleted() {
        synchronized (lock) {
            if (shutDown) {
                return;
            }
            pendingFlushCount--;
            if (pendingFlushCount > 0) {
                return;
            }
            if (pendingFlushCount < 0) {
                internalException = new IllegalStateException();
                return;
            }
            if (!formats.isEmpty()) {
                pendingOutputFormat = formats.getLast();
            }
            clearQueues();
        }
    }

    public void clearQueues() {
        availableInputBuffers.clear();
        availableOutputBuffers.clear();
        bufferInfos.clear();
        formats.clear();
    }
}
