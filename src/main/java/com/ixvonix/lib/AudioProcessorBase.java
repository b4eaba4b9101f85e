package com.ixvonix.lib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An audio processor's cycle: configure sets the pending formats, flush makes them current, and
 * each queueInput fills the output buffer that getOutput hands back once.
 */
public abstract class AudioProcessorBase {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public PcmFormat inputFormat = PcmFormat.NOT_SET;
    public PcmFormat outputFormat = PcmFormat.NOT_SET;
    private PcmFormat pendingInputFormat = PcmFormat.NOT_SET;
    private PcmFormat pendingOutputFormat = PcmFormat.NOT_SET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;

    /** The output format, or NOT_SET when the processor would leave the input as it is. */
    public final PcmFormat configure(PcmFormat format) throws UnsupportedFormatException {
        pendingInputFormat = format;
        pendingOutputFormat = onConfigure(format);
        return isActive() ? pendingOutputFormat : PcmFormat.NOT_SET;
    }

    public boolean isActive() {
        return pendingOutputFormat != PcmFormat.NOT_SET;
    }

    public final ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputFormat = pendingInputFormat;
        outputFormat = pendingOutputFormat;
        onFlush();
    }

    public final void reset() {
        flush();
        buffer = EMPTY_BUFFER;
        inputFormat = outputFormat = pendingInputFormat = pendingOutputFormat = PcmFormat.NOT_SET;
        onReset();
    }

    /** A cleared buffer of at least count bytes in native order, which becomes the next output. */
    protected final ByteBuffer allocateOutputBuffer(int count) {
        if (buffer.capacity() < count) {
            buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    public abstract PcmFormat onConfigure(PcmFormat format) throws UnsupportedFormatException;

    public abstract void queueInput(ByteBuffer input);

    public void onFlush() {
    }

    public void onReset() {
    }
}
