package com.ixvonix.lib;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues input buffers into the codec on its own thread. Message 0 queues a plain buffer, 1 a
 * secure one, 2 opens the latch; a codec failure is kept for the caller to rethrow.
 */
public final class BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;
    public Handler handler;
    public boolean started;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public final ConditionLatch conditionLatch = new ConditionLatch();

    public BufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    public static MessageParams obtainMessageParams() {
        return new MessageParams();
    }

    public void handleMessage(Message msg) {
        try {
            if (msg.what == 0) {
                MessageParams params = (MessageParams) msg.obj;
                codec.queueInputBuffer(params.index, params.offset, params.size, params.presentationTimeUs, params.flags);
            } else if (msg.what == 1) {
                MessageParams params = (MessageParams) msg.obj;
                codec.queueSecureInputBuffer(params.index, params.offset, params.cryptoInfo, params.presentationTimeUs, params.flags);
            } else if (msg.what == 2) {
                conditionLatch.open();
            } else {
                pendingException.compareAndSet(null, new IllegalStateException(String.valueOf(msg.what)));
            }
        } catch (RuntimeException e) {
            pendingException.compareAndSet(null, e);
        }
    }

    /** Drops the input not yet queued and waits until the queueing thread is idle. */
    public void flush() {
        if (started) {
            handler.removeCallbacksAndMessages(null);
            conditionLatch.close();
            handler.obtainMessage(2).sendToTarget();
            try {
                conditionLatch.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }
}
