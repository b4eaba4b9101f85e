/*
 * Wraps a MediaCodec run in asynchronous mode, using two threads. Codec callbacks arrive on one
 * handler thread and CodecCallbackHandler queues the buffer indices, formats and errors they
 * carry; input buffers go out on a second thread through BufferEnqueuer. configureAndStart must
 * run once before any buffer call, because it starts both threads and creates their handlers. The
 * dequeue methods pop from the callback queues under its lock, rethrow any stored error, and
 * return -1 when nothing is ready. release stops both threads before it releases the codec.
 */
package com.ixvonix.lib;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class AsyncMediaCodecAdapter implements CodecAdapter {
    /**
     * When true, calls that change codec settings first block in awaitPendingCallbacks; when false
     * they go straight to the codec.
     */
    public final boolean asynchronous;
    /**
     * Holds the queues and errors filled on the callback thread; every read of them here takes its
     * lock.
     */
    public final CodecCallbackHandler callback;
    public final BufferEnqueuer enqueuer;
    public final MediaCodec codec;
    /**
     * Ensures codec.release runs at most once, even across repeated release calls or a failed
     * teardown.
     */
    public boolean released;
    /**
     * 0 after construction, 1 once configureAndStart finishes and 2 after release; release stops
     * the threads only in state 1.
     */
    public int state;

    public AsyncMediaCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread, boolean asynchronous) {
        this.codec = codec;
        this.callback = new CodecCallbackHandler(callbackThread);
        this.enqueuer = new BufferEnqueuer(codec, queueingThread);
        this.asynchronous = asynchronous;
        this.state = 0;
    }

    public static void configureAndStart(AsyncMediaCodecAdapter adapter, MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto) {
        CodecCallbackHandler codecCallback = adapter.callback;
        // Fails if a handler is already set, so a second configureAndStart on the same callback
        // handler throws.
        ArgumentChecks.checkState(codecCallback.handler == null);
        HandlerThread callbackThread = codecCallback.callbackThread;
        callbackThread.start();
        Handler handler = new Handler(callbackThread.getLooper());
        MediaCodec mediaCodec = adapter.codec;
        // The callback is attached before configure so that no early callback is missed, and the
        // handler is stored for flush to post to.
        mediaCodec.setCallback(codecCallback, handler);
        codecCallback.handler = handler;
        TraceHelper.beginSection("configureCodec");
        mediaCodec.configure(mediaFormat, surface, mediaCrypto, 0);
        TraceHelper.endSection();
        BufferEnqueuer enqueuer = adapter.enqueuer;
        // The queueing thread is started only once, and before codec.start, so queueInputBuffer
        // has a handler to post to as soon as input buffers appear.
        if (!enqueuer.started) {
            HandlerThread queueingThread = enqueuer.thread;
            queueingThread.start();
            enqueuer.handler = new com.facebook.internal.BufferEnqueueHandler(enqueuer, queueingThread.getLooper());
            enqueuer.started = true;
        }
        TraceHelper.beginSection("startCodec");
        mediaCodec.start();
        TraceHelper.endSection();
        // Set last, so a failure in configure or start leaves state 0 and release skips the thread
        // teardown.
        adapter.state = 1;
    }

    /**
     * Appends a label to prefix: 1 gives Audio, 2 gives Video and any other value its number, so
     * ("codec ", 3) yields "codec Unknown(3)".
     */
    public static String trackTypeName(int trackType, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        if (trackType == 1) {
            sb.append("Audio");
        } else if (trackType == 2) {
            sb.append("Video");
        } else {
            sb.append("Unknown(");
            sb.append(trackType);
            sb.append(")");
        }
        return sb.toString();
    }

    @Override
    public final void setOnFrameRenderedListener(FrameRenderedCallback frameCallback, Handler handler) {
        // Waits for queued input work before the listener is replaced on the codec.
        awaitPendingCallbacks();
        FrameRenderedListener listener = new FrameRenderedListener(0, this, frameCallback);
        this.codec.setOnFrameRenderedListener(listener, handler);
    }

    @Override
    public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        BufferEnqueuer enqueuer = this.enqueuer;
        // An error raised by an earlier background queue attempt is thrown here, on the caller's
        // thread, and cleared so it is thrown only once.
        RuntimeException pendingException = enqueuer.pendingException.getAndSet(null);
        if (pendingException != null) {
            throw pendingException;
        }
        // A pooled parameter object is sent as message 0 to the queueing thread; offset is always
        // 0.
        MessageParams params = BufferEnqueuer.obtainMessageParams();
        params.index = index;
        params.offset = 0;
        params.size = size;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        Handler enqueueHandler = enqueuer.handler;
        enqueueHandler.obtainMessage(0, params).sendToTarget();
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs) {
        BufferEnqueuer enqueuer = this.enqueuer;
        RuntimeException pendingException = enqueuer.pendingException.getAndSet(null);
        if (pendingException != null) {
            throw pendingException;
        }
        // Size and flags go out as 0; index, time and the crypto layout below are what this
        // message carries.
        MessageParams params = BufferEnqueuer.obtainMessageParams();
        params.index = index;
        params.offset = 0;
        params.size = 0;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = 0;
        int numSubSamples = cryptoData.numSubSamples;
        MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
        cryptoInfo.numSubSamples = numSubSamples;
        // Each array is copied into the front of the pooled CryptoInfo array when that one is at
        // least as long, and into a new array otherwise; a null source keeps the pooled array. For
        // example, a pooled length of 4 and new data of length 2 fill slots 0 and 1 and leave
        // slots 2 and 3 as they were.
        int[] newClearData = cryptoData.numBytesOfClearData;
        int[] clearData = cryptoInfo.numBytesOfClearData;
        if (newClearData != null) {
            if (clearData == null || clearData.length < newClearData.length) {
                clearData = Arrays.copyOf(newClearData, newClearData.length);
            } else {
                System.arraycopy(newClearData, 0, clearData, 0, newClearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = clearData;
        int[] newEncryptedData = cryptoData.numBytesOfEncryptedData;
        int[] encryptedData = cryptoInfo.numBytesOfEncryptedData;
        if (newEncryptedData != null) {
            if (encryptedData == null || encryptedData.length < newEncryptedData.length) {
                encryptedData = Arrays.copyOf(newEncryptedData, newEncryptedData.length);
            } else {
                System.arraycopy(newEncryptedData, 0, encryptedData, 0, newEncryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = encryptedData;
        byte[] newKey = cryptoData.key;
        byte[] key = cryptoInfo.key;
        if (newKey != null) {
            if (key == null || key.length < newKey.length) {
                key = Arrays.copyOf(newKey, newKey.length);
            } else {
                System.arraycopy(newKey, 0, key, 0, newKey.length);
            }
        }
        // key and iv must end up non-null; getClass throws NullPointerException if neither the new
        // data nor the pooled object supplied one.
        key.getClass();
        cryptoInfo.key = key;
        byte[] newIv = cryptoData.iv;
        byte[] iv = cryptoInfo.iv;
        if (newIv != null) {
            if (iv == null || iv.length < newIv.length) {
                iv = Arrays.copyOf(newIv, newIv.length);
            } else {
                System.arraycopy(newIv, 0, iv, 0, newIv.length);
            }
        }
        iv.getClass();
        cryptoInfo.iv = iv;
        cryptoInfo.mode = cryptoData.mode;
        // Block patterns are set only on API 24 and above; below that only mode is passed.
        if (MediaUtil.sdkInt >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoData.encryptedBlocks, cryptoData.clearBlocks));
        }
        // Message 1 tells the queueing thread that this is a secure buffer, unlike message 0.
        enqueuer.handler.obtainMessage(1, params).sendToTarget();
    }

    @Override
    public final int dequeueInputBufferIndex() {
        int index;
        CodecCallbackHandler codecCallback = this.callback;
        synchronized (codecCallback.lock) {
            // While a flush is pending or after shutdown, -1 is returned and any stored errors
            // stay in place for a later call.
            boolean busy = codecCallback.pendingFlushCount > 0 || codecCallback.shutDown;
            int result = -1;
            if (busy) {
                index = -1;
            } else {
                // Internal errors are checked before codec errors, and each is cleared as it is
                // thrown.
                IllegalStateException internalException = codecCallback.internalException;
                if (internalException != null) {
                    codecCallback.internalException = null;
                    throw internalException;
                }
                MediaCodec.CodecException codecException = codecCallback.codecException;
                if (codecException != null) {
                    codecCallback.codecException = null;
                    throw codecException;
                }
                // An empty queue also yields -1, MediaCodec's try-again-later value.
                IntArrayQueue inputBuffers = codecCallback.availableInputBuffers;
                if (inputBuffers.size != 0) {
                    result = inputBuffers.popFirst();
                }
                index = result;
            }
        }
        return index;
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int index;
        CodecCallbackHandler codecCallback = this.callback;
        synchronized (codecCallback.lock) {
            boolean busy = codecCallback.pendingFlushCount > 0 || codecCallback.shutDown;
            int result = -1;
            if (busy) {
                index = -1;
            } else {
                IllegalStateException internalException = codecCallback.internalException;
                if (internalException != null) {
                    codecCallback.internalException = null;
                    throw internalException;
                }
                MediaCodec.CodecException codecException = codecCallback.codecException;
                if (codecException != null) {
                    codecCallback.codecException = null;
                    throw codecException;
                }
                // The queue mixes buffer indices with negative markers. An index of 0 or more
                // takes one queued BufferInfo, which is kept in step with the indices, and copies
                // it into the caller's object. -2 takes the next queued format and makes it
                // current. Any other negative value is returned as it is.
                IntArrayQueue outputBuffers = codecCallback.availableOutputBuffers;
                if (outputBuffers.size != 0) {
                    result = outputBuffers.popFirst();
                    if (result >= 0) {
                        // Throws if no -2 entry has yet set a current format.
                        ArgumentChecks.checkNotNull(codecCallback.currentFormat);
                        MediaCodec.BufferInfo pendingInfo = codecCallback.bufferInfos.remove();
                        bufferInfo.set(pendingInfo.offset, pendingInfo.size, pendingInfo.presentationTimeUs, pendingInfo.flags);
                    } else if (result == -2) {
                        codecCallback.currentFormat = codecCallback.formats.remove();
                    }
                }
                index = result;
            }
        }
        return index;
    }

    /**
     * Closes the enqueuer's latch, posts message 2 to the queueing thread behind any messages
     * already queued there, and waits on the latch's monitor until isOpen turns true again.
     */
    public final void awaitPendingCallbacks() {
        if (this.asynchronous) {
            try {
                BufferEnqueuer enqueuer = this.enqueuer;
                ConditionLatch latch = enqueuer.conditionLatch;
                latch.close();
                Handler handler = enqueuer.handler;
                // Throws NullPointerException if configureAndStart has not yet created the
                // handler.
                handler.getClass();
                handler.obtainMessage(2).sendToTarget();
                synchronized (latch) {
                    while (!latch.isOpen) {
                        latch.wait();
                    }
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored before it is turned into an unchecked exception.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void flush() {
        // Pending input is flushed before the codec itself. pendingFlushCount keeps the dequeue
        // methods returning -1 until onFlushCompleted runs on the callback thread, after the
        // callbacks posted before it. In asynchronous mode MediaCodec needs start again after
        // flush to resume handing out buffers.
        this.enqueuer.flush();
        this.codec.flush();
        CodecCallbackHandler codecCallback = this.callback;
        synchronized (codecCallback.lock) {
            codecCallback.pendingFlushCount++;
            Handler handler = codecCallback.handler;
            handler.post(codecCallback::onFlushCompleted);
        }
        this.codec.start();
    }

    @Override
    public final ByteBuffer getInputBuffer(int index) {
        return this.codec.getInputBuffer(index);
    }

    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        return this.codec.getOutputBuffer(index);
    }

    @Override
    public final MediaFormat getOutputFormat() {
        MediaFormat mediaFormat;
        CodecCallbackHandler codecCallback = this.callback;
        synchronized (codecCallback.lock) {
            mediaFormat = codecCallback.currentFormat;
            // Throws until a -2 entry has been dequeued and has set the format.
            if (mediaFormat == null) {
                throw new IllegalStateException();
            }
        }
        return mediaFormat;
    }

    @Override
    public final void needsReconfiguration() {
    }

    @Override
    public final void release() {
        try {
            // The finally block releases the codec even if thread teardown throws.
            if (this.state == 1) {
                BufferEnqueuer enqueuer = this.enqueuer;
                if (enqueuer.started) {
                    enqueuer.flush();
                    enqueuer.thread.quit();
                }
                enqueuer.started = false;
                CodecCallbackHandler codecCallback = this.callback;
                synchronized (codecCallback.lock) {
                    // shutDown makes later dequeue calls return -1 instead of reading the cleared
                    // queues.
                    codecCallback.shutDown = true;
                    codecCallback.callbackThread.quit();
                    codecCallback.clearQueues();
                }
            }
            this.state = 2;
        } finally {
            if (!this.released) {
                this.codec.release();
                this.released = true;
            }
        }
    }

    @Override
    public final void releaseOutputBuffer(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        // This and the two setters below first wait for queued input work, so the codec change
        // comes after buffers already submitted.
        awaitPendingCallbacks();
        this.codec.setOutputSurface(surface);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        awaitPendingCallbacks();
        this.codec.setParameters(bundle);
    }

    @Override
    public final void setVideoScalingMode(int scalingMode) {
        awaitPendingCallbacks();
        this.codec.setVideoScalingMode(scalingMode);
    }

    @Override
    public final void releaseOutputBuffer(int index, long renderTimestampNs) {
        this.codec.releaseOutputBuffer(index, renderTimestampNs);
    }
}
